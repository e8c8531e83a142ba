package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * Typed view of an XML document whose root is a single "Seq-loc" element; build or read one only
 * through the nested Factory classes, since an interface cannot be instantiated directly.
 */
public interface SeqLocDocument extends org.apache.xmlbeans.XmlObject {

    /**
     * Resolved once, when the interface is first initialised, from the compiled schema type system
     * found through this interface's class loader; if that type system is missing from the same
     * class loader, first use fails instead of returning null.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqloc8ccfdoctype");

    /**
     * Gets the "Seq-loc" element
     */
    SeqLocDocument.SeqLoc getSeqLoc();

    /**
     * Sets the "Seq-loc" element
     */
    void setSeqLoc(SeqLocDocument.SeqLoc seqLoc);

    /**
     * Appends and returns a new empty "Seq-loc" element
     */
    SeqLocDocument.SeqLoc addNewSeqLoc();

    /**
     * An XML Seq-loc(@).
     * 
     * This is a complex type.
     */
    public interface SeqLoc extends org.apache.xmlbeans.XmlObject {

        /**
         * Schema type of the "Seq-loc" element body, looked up by handle in the same type system
         * as the document type; each nested interface repeats this pattern with its own handle.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLoc.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqloc0d6delemtype");

        /**
         * Gets the "Seq-loc_null" element
         */
        SeqLocDocument.SeqLoc.SeqLocNull getSeqLocNull();

        /**
         * True if has "Seq-loc_null" element
         */
        boolean isSetSeqLocNull();

        /**
         * Sets the "Seq-loc_null" element
         */
        void setSeqLocNull(SeqLocDocument.SeqLoc.SeqLocNull seqLocNull);

        /**
         * Appends and returns a new empty "Seq-loc_null" element
         */
        SeqLocDocument.SeqLoc.SeqLocNull addNewSeqLocNull();

        /**
         * Unsets the "Seq-loc_null" element
         */
        void unsetSeqLocNull();

        /**
         * Gets the "Seq-loc_empty" element
         */
        SeqLocDocument.SeqLoc.SeqLocEmpty getSeqLocEmpty();

        /**
         * True if has "Seq-loc_empty" element
         */
        boolean isSetSeqLocEmpty();

        /**
         * Sets the "Seq-loc_empty" element
         */
        void setSeqLocEmpty(SeqLocDocument.SeqLoc.SeqLocEmpty seqLocEmpty);

        /**
         * Appends and returns a new empty "Seq-loc_empty" element
         */
        SeqLocDocument.SeqLoc.SeqLocEmpty addNewSeqLocEmpty();

        /**
         * Unsets the "Seq-loc_empty" element
         */
        void unsetSeqLocEmpty();

        /**
         * Gets the "Seq-loc_whole" element
         */
        SeqLocDocument.SeqLoc.SeqLocWhole getSeqLocWhole();

        /**
         * True if has "Seq-loc_whole" element
         */
        boolean isSetSeqLocWhole();

        /**
         * Sets the "Seq-loc_whole" element
         */
        void setSeqLocWhole(SeqLocDocument.SeqLoc.SeqLocWhole seqLocWhole);

        /**
         * Appends and returns a new empty "Seq-loc_whole" element
         */
        SeqLocDocument.SeqLoc.SeqLocWhole addNewSeqLocWhole();

        /**
         * Unsets the "Seq-loc_whole" element
         */
        void unsetSeqLocWhole();

        /**
         * Gets the "Seq-loc_int" element
         */
        SeqLocDocument.SeqLoc.SeqLocInt getSeqLocInt();

        /**
         * True if has "Seq-loc_int" element
         */
        boolean isSetSeqLocInt();

        /**
         * Sets the "Seq-loc_int" element
         */
        void setSeqLocInt(SeqLocDocument.SeqLoc.SeqLocInt seqLocInt);

        /**
         * Appends and returns a new empty "Seq-loc_int" element
         */
        SeqLocDocument.SeqLoc.SeqLocInt addNewSeqLocInt();

        /**
         * Unsets the "Seq-loc_int" element
         */
        void unsetSeqLocInt();

        /**
         * Gets the "Seq-loc_packed-int" element
         */
        SeqLocDocument.SeqLoc.SeqLocPackedInt getSeqLocPackedInt();

        /**
         * True if has "Seq-loc_packed-int" element
         */
        boolean isSetSeqLocPackedInt();

        /**
         * Sets the "Seq-loc_packed-int" element
         */
        void setSeqLocPackedInt(SeqLocDocument.SeqLoc.SeqLocPackedInt seqLocPackedInt);

        /**
         * Appends and returns a new empty "Seq-loc_packed-int" element
         */
        SeqLocDocument.SeqLoc.SeqLocPackedInt addNewSeqLocPackedInt();

        /**
         * Unsets the "Seq-loc_packed-int" element
         */
        void unsetSeqLocPackedInt();

        /**
         * Gets the "Seq-loc_pnt" element
         */
        SeqLocDocument.SeqLoc.SeqLocPnt getSeqLocPnt();

        /**
         * True if has "Seq-loc_pnt" element
         */
        boolean isSetSeqLocPnt();

        /**
         * Sets the "Seq-loc_pnt" element
         */
        void setSeqLocPnt(SeqLocDocument.SeqLoc.SeqLocPnt seqLocPnt);

        /**
         * Appends and returns a new empty "Seq-loc_pnt" element
         */
        SeqLocDocument.SeqLoc.SeqLocPnt addNewSeqLocPnt();

        /**
         * Unsets the "Seq-loc_pnt" element
         */
        void unsetSeqLocPnt();

        /**
         * Gets the "Seq-loc_packed-pnt" element
         */
        SeqLocDocument.SeqLoc.SeqLocPackedPnt getSeqLocPackedPnt();

        /**
         * True if has "Seq-loc_packed-pnt" element
         */
        boolean isSetSeqLocPackedPnt();

        /**
         * Sets the "Seq-loc_packed-pnt" element
         */
        void setSeqLocPackedPnt(SeqLocDocument.SeqLoc.SeqLocPackedPnt seqLocPackedPnt);

        /**
         * Appends and returns a new empty "Seq-loc_packed-pnt" element
         */
        SeqLocDocument.SeqLoc.SeqLocPackedPnt addNewSeqLocPackedPnt();

        /**
         * Unsets the "Seq-loc_packed-pnt" element
         */
        void unsetSeqLocPackedPnt();

        /**
         * Gets the "Seq-loc_mix" element
         */
        SeqLocDocument.SeqLoc.SeqLocMix getSeqLocMix();

        /**
         * True if has "Seq-loc_mix" element
         */
        boolean isSetSeqLocMix();

        /**
         * Sets the "Seq-loc_mix" element
         */
        void setSeqLocMix(SeqLocDocument.SeqLoc.SeqLocMix seqLocMix);

        /**
         * Appends and returns a new empty "Seq-loc_mix" element
         */
        SeqLocDocument.SeqLoc.SeqLocMix addNewSeqLocMix();

        /**
         * Unsets the "Seq-loc_mix" element
         */
        void unsetSeqLocMix();

        /**
         * Gets the "Seq-loc_equiv" element
         */
        SeqLocDocument.SeqLoc.SeqLocEquiv getSeqLocEquiv();

        /**
         * True if has "Seq-loc_equiv" element
         */
        boolean isSetSeqLocEquiv();

        /**
         * Sets the "Seq-loc_equiv" element
         */
        void setSeqLocEquiv(SeqLocDocument.SeqLoc.SeqLocEquiv seqLocEquiv);

        /**
         * Appends and returns a new empty "Seq-loc_equiv" element
         */
        SeqLocDocument.SeqLoc.SeqLocEquiv addNewSeqLocEquiv();

        /**
         * Unsets the "Seq-loc_equiv" element
         */
        void unsetSeqLocEquiv();

        /**
         * Gets the "Seq-loc_bond" element
         */
        SeqLocDocument.SeqLoc.SeqLocBond getSeqLocBond();

        /**
         * True if has "Seq-loc_bond" element
         */
        boolean isSetSeqLocBond();

        /**
         * Sets the "Seq-loc_bond" element
         */
        void setSeqLocBond(SeqLocDocument.SeqLoc.SeqLocBond seqLocBond);

        /**
         * Appends and returns a new empty "Seq-loc_bond" element
         */
        SeqLocDocument.SeqLoc.SeqLocBond addNewSeqLocBond();

        /**
         * Unsets the "Seq-loc_bond" element
         */
        void unsetSeqLocBond();

        /**
         * Gets the "Seq-loc_feat" element
         */
        SeqLocDocument.SeqLoc.SeqLocFeat getSeqLocFeat();

        /**
         * True if has "Seq-loc_feat" element
         */
        boolean isSetSeqLocFeat();

        /**
         * Sets the "Seq-loc_feat" element
         */
        void setSeqLocFeat(SeqLocDocument.SeqLoc.SeqLocFeat seqLocFeat);

        /**
         * Appends and returns a new empty "Seq-loc_feat" element
         */
        SeqLocDocument.SeqLoc.SeqLocFeat addNewSeqLocFeat();

        /**
         * Unsets the "Seq-loc_feat" element
         */
        void unsetSeqLocFeat();

        /**
         * An XML Seq-loc_null(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocNull extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_null declares no child elements here, so an instance only marks that the
             * null choice is present; it carries no data of its own.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocNull.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocnull5afdelemtype");

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_null with default options; it is not linked to any
                 * parent until passed to setSeqLocNull.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocNull newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocNull) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Same as newInstance(), but the given options control creation; passing null
                 * behaves like the no-argument form.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocNull newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocNull) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_empty(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocEmpty extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_empty wraps exactly one "Seq-id" element, read and written through the
             * accessors below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocEmpty.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocemptyef59elemtype");

            /**
             * Gets the "Seq-id" element
             */
            SeqIdDocument.SeqId getSeqId();

            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(SeqIdDocument.SeqId seqId);

            /**
             * Appends and returns a new empty "Seq-id" element
             */
            SeqIdDocument.SeqId addNewSeqId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_empty whose Seq-id child is still unset until
                 * setSeqId or addNewSeqId is called.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocEmpty newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocEmpty) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance(); a null options value gives the defaults.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocEmpty newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocEmpty) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_whole(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocWhole extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_whole has the same shape as Seq-loc_empty, a single "Seq-id" child, but is a
             * distinct schema type and cannot stand in for Seq-loc_empty.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocWhole.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocwholef1c3elemtype");

            /**
             * Gets the "Seq-id" element
             */
            SeqIdDocument.SeqId getSeqId();

            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(SeqIdDocument.SeqId seqId);

            /**
             * Appends and returns a new empty "Seq-id" element
             */
            SeqIdDocument.SeqId addNewSeqId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_whole with no Seq-id set yet.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocWhole newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocWhole) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocWhole newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocWhole) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_int(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocInt extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_int wraps a single "Seq-interval" element, the interval type defined in
             * SeqIntervalDocument.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocInt.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocintdabbelemtype");

            /**
             * Gets the "Seq-interval" element
             */
            SeqIntervalDocument.SeqInterval getSeqInterval();

            /**
             * Sets the "Seq-interval" element
             */
            void setSeqInterval(SeqIntervalDocument.SeqInterval seqInterval);

            /**
             * Appends and returns a new empty "Seq-interval" element
             */
            SeqIntervalDocument.SeqInterval addNewSeqInterval();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_int whose interval child is still unset.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocInt newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocInt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocInt newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocInt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_packed-int(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocPackedInt extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_packed-int wraps a single "Packed-seqint" element, defined in
             * PackedSeqintDocument.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocPackedInt.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocpackedint7fd0elemtype");

            /**
             * Gets the "Packed-seqint" element
             */
            PackedSeqintDocument.PackedSeqint getPackedSeqint();

            /**
             * Sets the "Packed-seqint" element
             */
            void setPackedSeqint(PackedSeqintDocument.PackedSeqint packedSeqint);

            /**
             * Appends and returns a new empty "Packed-seqint" element
             */
            PackedSeqintDocument.PackedSeqint addNewPackedSeqint();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_packed-int with no Packed-seqint child yet.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocPackedInt newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocPackedInt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocPackedInt newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocPackedInt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_pnt(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocPnt extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_pnt wraps a single "Seq-point" element, defined in SeqPointDocument.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocPnt.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocpnt0602elemtype");

            /**
             * Gets the "Seq-point" element
             */
            SeqPointDocument.SeqPoint getSeqPoint();

            /**
             * Sets the "Seq-point" element
             */
            void setSeqPoint(SeqPointDocument.SeqPoint seqPoint);

            /**
             * Appends and returns a new empty "Seq-point" element
             */
            SeqPointDocument.SeqPoint addNewSeqPoint();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_pnt with no Seq-point child yet.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocPnt newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocPnt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocPnt newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocPnt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_packed-pnt(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocPackedPnt extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_packed-pnt wraps a single "Packed-seqpnt" element, defined in
             * PackedSeqpntDocument.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocPackedPnt.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocpackedpntab17elemtype");

            /**
             * Gets the "Packed-seqpnt" element
             */
            PackedSeqpntDocument.PackedSeqpnt getPackedSeqpnt();

            /**
             * Sets the "Packed-seqpnt" element
             */
            void setPackedSeqpnt(PackedSeqpntDocument.PackedSeqpnt packedSeqpnt);

            /**
             * Appends and returns a new empty "Packed-seqpnt" element
             */
            PackedSeqpntDocument.PackedSeqpnt addNewPackedSeqpnt();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_packed-pnt with no Packed-seqpnt child yet.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocPackedPnt newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocPackedPnt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocPackedPnt newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocPackedPnt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_mix(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocMix extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_mix wraps a "Seq-loc-mix" element from SeqLocMixDocument, a different type
             * that shares the simple name SeqLocMix; keep the qualified names to tell them apart.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocMix.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocmix4428elemtype");

            /**
             * Gets the "Seq-loc-mix" element
             */
            SeqLocMixDocument.SeqLocMix getSeqLocMix();

            /**
             * Sets the "Seq-loc-mix" element
             */
            void setSeqLocMix(SeqLocMixDocument.SeqLocMix seqLocMix);

            /**
             * Appends and returns a new empty "Seq-loc-mix" element
             */
            SeqLocMixDocument.SeqLocMix addNewSeqLocMix();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_mix with no Seq-loc-mix child yet.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocMix newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocMix) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocMix newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocMix) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_equiv(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocEquiv extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_equiv wraps a "Seq-loc-equiv" element from SeqLocEquivDocument; as with the
             * mix type, the inner and outer SeqLocEquiv interfaces share a simple name and are
             * different types.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocEquiv.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocequiv1142elemtype");

            /**
             * Gets the "Seq-loc-equiv" element
             */
            SeqLocEquivDocument.SeqLocEquiv getSeqLocEquiv();

            /**
             * Sets the "Seq-loc-equiv" element
             */
            void setSeqLocEquiv(SeqLocEquivDocument.SeqLocEquiv seqLocEquiv);

            /**
             * Appends and returns a new empty "Seq-loc-equiv" element
             */
            SeqLocEquivDocument.SeqLocEquiv addNewSeqLocEquiv();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_equiv with no Seq-loc-equiv child yet.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocEquiv newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocEquiv) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocEquiv newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocEquiv) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_bond(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocBond extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_bond wraps a single "Seq-bond" element, defined in SeqBondDocument.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocBond.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocbondf439elemtype");

            /**
             * Gets the "Seq-bond" element
             */
            SeqBondDocument.SeqBond getSeqBond();

            /**
             * Sets the "Seq-bond" element
             */
            void setSeqBond(SeqBondDocument.SeqBond seqBond);

            /**
             * Appends and returns a new empty "Seq-bond" element
             */
            SeqBondDocument.SeqBond addNewSeqBond();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_bond with no Seq-bond child yet.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocBond newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocBond) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocBond newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocBond) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-loc_feat(@).
         * 
         * This is a complex type.
         */
        public interface SeqLocFeat extends org.apache.xmlbeans.XmlObject {

            /**
             * Seq-loc_feat wraps a single "Feat-id" element, defined in FeatIdDocument.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqLocFeat.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocfeatc7a8elemtype");

            /**
             * Gets the "Feat-id" element
             */
            FeatIdDocument.FeatId getFeatId();

            /**
             * Sets the "Feat-id" element
             */
            void setFeatId(FeatIdDocument.FeatId featId);

            /**
             * Appends and returns a new empty "Feat-id" element
             */
            FeatIdDocument.FeatId addNewFeatId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached Seq-loc_feat with no Feat-id child yet.
                 */
                public static SeqLocDocument.SeqLoc.SeqLocFeat newInstance() {
                    return (SeqLocDocument.SeqLoc.SeqLocFeat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            null);
                }

                /**
                 * Options variant of newInstance().
                 */
                public static SeqLocDocument.SeqLoc.SeqLocFeat newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqLocDocument.SeqLoc.SeqLocFeat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                            options);
                }

                /**
                 * Private constructor so the factory holds static methods only.
                 */
                private Factory() {} // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a bare Seq-loc body with none of its optional children set; every isSet
             * accessor reports false until one is added.
             */
            public static SeqLocDocument.SeqLoc newInstance() {
                return (SeqLocDocument.SeqLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Options variant of newInstance().
             */
            public static SeqLocDocument.SeqLoc newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (SeqLocDocument.SeqLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private constructor so the factory holds static methods only.
             */
            private Factory() {} // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no root Seq-loc element; call addNewSeqLoc or setSeqLoc
         * before saving it.
         */
        public static SeqLocDocument newInstance() {
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Options variant of newInstance().
         */
        public static SeqLocDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses against this document type, and the cast relies on the loader returning that
            // type; text whose root does not fit fails with XmlException.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the string parse; the options are passed to the loader as given.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the whole file; read errors come out as IOException and bad content
            // as XmlException.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the file parse.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens the URL and parses what it returns; connection or read failures come out as
            // IOException.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the URL parse.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from the stream as bytes, so the character encoding comes from the XML
            // itself; the stream is passed straight to the loader.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the InputStream parse.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from already decoded characters, so any encoding declared in the XML does not
            // change how the text is read.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Options variant of the Reader parse.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the document from a StAX reader.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the XMLStreamReader parse.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the document from an existing DOM node.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the XML text into a document
         */
        public static SeqLocDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options variant of the DOM parse.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream type, which also brings XMLStreamException into
         * the throws list.
         */
        public static SeqLocDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Default options, as in the other single-argument parse methods.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * Options variant of the XMLInputStream parse.
         */
        public static SeqLocDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same call as the one-argument form, with the caller's options passed through.
            return (SeqLocDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so events are checked against this document type as they are
         * read, instead of parsing into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Null options means the default validation settings.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Options variant of newValidatingXMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapping as the one-argument form, with the caller's options passed through.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor so the factory holds static methods only.
         */
        private Factory() {} // No instance of this class allowed
    }
}
