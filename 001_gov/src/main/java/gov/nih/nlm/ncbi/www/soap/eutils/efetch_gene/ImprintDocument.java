package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one imprint(@https://www.nlm.nih.gov/databases/dtd)
 * element.
 * 
 * This is a complex type.
 */
public interface ImprintDocument extends org.apache.xmlbeans.XmlObject {

	/**
	 * The schema type is resolved once, when the class is initialized, using this interface's own
	 * class loader and the compiled type-system name. The handle string must match an entry in
	 * that type system. If it does not, initialization of this interface fails, and every Factory
	 * call fails with it.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					ImprintDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
			.resolveHandle("imprintde86doctype");

	/**
	 * Gets the "imprint" element
	 */
	gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint getImprint();

	/**
	 * Sets the "imprint" element
	 */
	void setImprint(
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint imprint);

	/**
	 * Appends and returns a new empty "imprint" element
	 */
	gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint addNewImprint();

	/**
	 * An XML imprint(@).
	 * 
	 * This is a complex type.
	 */
	public interface Imprint extends org.apache.xmlbeans.XmlObject {

		/**
		 * The handle must name the element type for "imprint" within the same type system as the
		 * document type. Changing either string separately breaks resolution when the class loads.
		 */
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
				.typeSystemForClassLoader(
						Imprint.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
				.resolveHandle("imprint381belemtype");

		/**
		 * Gets the "ImprintDate" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintDate getImprintDate();

		/**
		 * Sets the "ImprintDate" element
		 */
		void setImprintDate(
				gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintDate imprintDate);

		/**
		 * Appends and returns a new empty "ImprintDate" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintDate addNewImprintDate();

		/**
		 * Gets the "ImprintVolume" element
		 */
		java.lang.String getImprintVolume();

		/**
		 * Gets (as xml) the "ImprintVolume" element
		 */
		org.apache.xmlbeans.XmlString xgetImprintVolume();

		/**
		 * True if has "ImprintVolume" element
		 */
		boolean isSetImprintVolume();

		/**
		 * Sets the "ImprintVolume" element
		 */
		void setImprintVolume(java.lang.String imprintVolume);

		/**
		 * Sets (as xml) the "ImprintVolume" element
		 */
		void xsetImprintVolume(org.apache.xmlbeans.XmlString imprintVolume);

		/**
		 * Unsets the "ImprintVolume" element
		 */
		void unsetImprintVolume();

		/**
		 * Gets the "ImprintIssue" element
		 */
		java.lang.String getImprintIssue();

		/**
		 * Gets (as xml) the "ImprintIssue" element
		 */
		org.apache.xmlbeans.XmlString xgetImprintIssue();

		/**
		 * True if has "ImprintIssue" element
		 */
		boolean isSetImprintIssue();

		/**
		 * Sets the "ImprintIssue" element
		 */
		void setImprintIssue(java.lang.String imprintIssue);

		/**
		 * Sets (as xml) the "ImprintIssue" element
		 */
		void xsetImprintIssue(org.apache.xmlbeans.XmlString imprintIssue);

		/**
		 * Unsets the "ImprintIssue" element
		 */
		void unsetImprintIssue();

		/**
		 * Gets the "ImprintPages" element
		 */
		java.lang.String getImprintPages();

		/**
		 * Gets (as xml) the "ImprintPages" element
		 */
		org.apache.xmlbeans.XmlString xgetImprintPages();

		/**
		 * True if has "ImprintPages" element
		 */
		boolean isSetImprintPages();

		/**
		 * Sets the "ImprintPages" element
		 */
		void setImprintPages(java.lang.String imprintPages);

		/**
		 * Sets (as xml) the "ImprintPages" element
		 */
		void xsetImprintPages(org.apache.xmlbeans.XmlString imprintPages);

		/**
		 * Unsets the "ImprintPages" element
		 */
		void unsetImprintPages();

		/**
		 * Gets the "ImprintSection" element
		 */
		java.lang.String getImprintSection();

		/**
		 * Gets (as xml) the "ImprintSection" element
		 */
		org.apache.xmlbeans.XmlString xgetImprintSection();

		/**
		 * True if has "ImprintSection" element
		 */
		boolean isSetImprintSection();

		/**
		 * Sets the "ImprintSection" element
		 */
		void setImprintSection(java.lang.String imprintSection);

		/**
		 * Sets (as xml) the "ImprintSection" element
		 */
		void xsetImprintSection(org.apache.xmlbeans.XmlString imprintSection);

		/**
		 * Unsets the "ImprintSection" element
		 */
		void unsetImprintSection();

		/**
		 * Gets the "ImprintPub" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPub getImprintPub();

		/**
		 * True if has "ImprintPub" element
		 */
		boolean isSetImprintPub();

		/**
		 * Sets the "ImprintPub" element
		 */
		void setImprintPub(
				gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPub imprintPub);

		/**
		 * Appends and returns a new empty "ImprintPub" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPub addNewImprintPub();

		/**
		 * Unsets the "ImprintPub" element
		 */
		void unsetImprintPub();

		/**
		 * Gets the "ImprintCprt" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintCprt getImprintCprt();

		/**
		 * True if has "ImprintCprt" element
		 */
		boolean isSetImprintCprt();

		/**
		 * Sets the "ImprintCprt" element
		 */
		void setImprintCprt(
				gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintCprt imprintCprt);

		/**
		 * Appends and returns a new empty "ImprintCprt" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintCprt addNewImprintCprt();

		/**
		 * Unsets the "ImprintCprt" element
		 */
		void unsetImprintCprt();

		/**
		 * Gets the "ImprintPartSup" element
		 */
		java.lang.String getImprintPartSup();

		/**
		 * Gets (as xml) the "ImprintPartSup" element
		 */
		org.apache.xmlbeans.XmlString xgetImprintPartSup();

		/**
		 * True if has "ImprintPartSup" element
		 */
		boolean isSetImprintPartSup();

		/**
		 * Sets the "ImprintPartSup" element
		 */
		void setImprintPartSup(java.lang.String imprintPartSup);

		/**
		 * Sets (as xml) the "ImprintPartSup" element
		 */
		void xsetImprintPartSup(org.apache.xmlbeans.XmlString imprintPartSup);

		/**
		 * Unsets the "ImprintPartSup" element
		 */
		void unsetImprintPartSup();

		/**
		 * Gets the "imprintLanguage" element
		 */
		java.lang.String getImprintLanguage();

		/**
		 * Gets (as xml) the "imprintLanguage" element
		 */
		org.apache.xmlbeans.XmlString xgetImprintLanguage();

		/**
		 * Sets the "imprintLanguage" element
		 */
		void setImprintLanguage(java.lang.String imprintLanguage);

		/**
		 * Sets (as xml) the "imprintLanguage" element
		 */
		void xsetImprintLanguage(org.apache.xmlbeans.XmlString imprintLanguage);

		/**
		 * Gets the "ImprintPrepub" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub getImprintPrepub();

		/**
		 * True if has "ImprintPrepub" element
		 */
		boolean isSetImprintPrepub();

		/**
		 * Sets the "ImprintPrepub" element
		 */
		void setImprintPrepub(
				gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub imprintPrepub);

		/**
		 * Appends and returns a new empty "ImprintPrepub" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub addNewImprintPrepub();

		/**
		 * Unsets the "ImprintPrepub" element
		 */
		void unsetImprintPrepub();

		/**
		 * Gets the "ImprintPartSupi" element
		 */
		java.lang.String getImprintPartSupi();

		/**
		 * Gets (as xml) the "ImprintPartSupi" element
		 */
		org.apache.xmlbeans.XmlString xgetImprintPartSupi();

		/**
		 * True if has "ImprintPartSupi" element
		 */
		boolean isSetImprintPartSupi();

		/**
		 * Sets the "ImprintPartSupi" element
		 */
		void setImprintPartSupi(java.lang.String imprintPartSupi);

		/**
		 * Sets (as xml) the "ImprintPartSupi" element
		 */
		void xsetImprintPartSupi(org.apache.xmlbeans.XmlString imprintPartSupi);

		/**
		 * Unsets the "ImprintPartSupi" element
		 */
		void unsetImprintPartSupi();

		/**
		 * Gets the "ImprintRetract" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintRetract getImprintRetract();

		/**
		 * True if has "ImprintRetract" element
		 */
		boolean isSetImprintRetract();

		/**
		 * Sets the "ImprintRetract" element
		 */
		void setImprintRetract(
				gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintRetract imprintRetract);

		/**
		 * Appends and returns a new empty "ImprintRetract" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintRetract addNewImprintRetract();

		/**
		 * Unsets the "ImprintRetract" element
		 */
		void unsetImprintRetract();

		/**
		 * Gets the "ImprintPubstatus" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPubstatus getImprintPubstatus();

		/**
		 * True if has "ImprintPubstatus" element
		 */
		boolean isSetImprintPubstatus();

		/**
		 * Sets the "ImprintPubstatus" element
		 */
		void setImprintPubstatus(
				gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPubstatus imprintPubstatus);

		/**
		 * Appends and returns a new empty "ImprintPubstatus" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPubstatus addNewImprintPubstatus();

		/**
		 * Unsets the "ImprintPubstatus" element
		 */
		void unsetImprintPubstatus();

		/**
		 * Gets the "ImprintHistory" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintHistory getImprintHistory();

		/**
		 * True if has "ImprintHistory" element
		 */
		boolean isSetImprintHistory();

		/**
		 * Sets the "ImprintHistory" element
		 */
		void setImprintHistory(
				gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintHistory imprintHistory);

		/**
		 * Appends and returns a new empty "ImprintHistory" element
		 */
		gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintHistory addNewImprintHistory();

		/**
		 * Unsets the "ImprintHistory" element
		 */
		void unsetImprintHistory();

		/**
		 * An XML ImprintDate(@).
		 * 
		 * This is a complex type.
		 */
		public interface ImprintDate extends org.apache.xmlbeans.XmlObject {

			/**
			 * The type is resolved the same way as the outer types. The handle must stay in step
			 * with the compiled schema.
			 */
			public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
					.typeSystemForClassLoader(
							ImprintDate.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("imprintdate1afbelemtype");

			/**
			 * Gets the "Date" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate();

			/**
			 * Sets the "Date" element
			 */
			void setDate(
					gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date);

			/**
			 * Appends and returns a new empty "Date" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate();

			/**
			 * A factory class with static methods for creating instances of this
			 * type.
			 */

			public static final class Factory {
				/**
				 * This creates an empty, detached ImprintDate through the context type loader,
				 * using no options. Passing null options means the loader's defaults apply.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintDate newInstance() {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintDate) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintDate.type, null);
				}

				/**
				 * The given options are passed straight to the loader. A null argument behaves
				 * like the no-argument overload.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintDate newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintDate) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintDate.type, options);
				}

				/**
				 * The private constructor keeps this class limited to static creation methods.
				 */
				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML ImprintPub(@).
		 * 
		 * This is a complex type.
		 */
		public interface ImprintPub extends org.apache.xmlbeans.XmlObject {

			/**
			 * The type is resolved from the same type system. The handle must match the compiled
			 * "ImprintPub" element type.
			 */
			public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
					.typeSystemForClassLoader(
							ImprintPub.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("imprintpub1f2eelemtype");

			/**
			 * Gets the "Affil" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil getAffil();

			/**
			 * Sets the "Affil" element
			 */
			void setAffil(
					gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil affil);

			/**
			 * Appends and returns a new empty "Affil" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil addNewAffil();

			/**
			 * A factory class with static methods for creating instances of this
			 * type.
			 */

			public static final class Factory {
				/**
				 * This creates an empty ImprintPub through the context type loader. The cast holds
				 * because the instance is made for ImprintPub.type.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPub newInstance() {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPub) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintPub.type, null);
				}

				/**
				 * This creates an ImprintPub with the given options passed to the loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPub newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPub) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintPub.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML ImprintCprt(@).
		 * 
		 * This is a complex type.
		 */
		public interface ImprintCprt extends org.apache.xmlbeans.XmlObject {

			/**
			 * The handle must match the compiled "ImprintCprt" element type.
			 */
			public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
					.typeSystemForClassLoader(
							ImprintCprt.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("imprintcprt05bcelemtype");

			/**
			 * Gets the "Date" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate();

			/**
			 * Sets the "Date" element
			 */
			void setDate(
					gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date);

			/**
			 * Appends and returns a new empty "Date" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate();

			/**
			 * A factory class with static methods for creating instances of this
			 * type.
			 */

			public static final class Factory {
				/**
				 * This creates an empty ImprintCprt through the context type loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintCprt newInstance() {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintCprt) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintCprt.type, null);
				}

				/**
				 * This creates an ImprintCprt with the given options passed to the loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintCprt newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintCprt) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintCprt.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML ImprintPrepub(@).
		 * 
		 * This is a complex type.
		 */
		public interface ImprintPrepub extends org.apache.xmlbeans.XmlObject {

			/**
			 * The handle must match the compiled "ImprintPrepub" element type, which carries the
			 * "value" attribute.
			 */
			public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
					.typeSystemForClassLoader(
							ImprintPrepub.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("imprintprepub8547elemtype");

			/**
			 * Gets the "value" attribute
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value.Enum getValue();

			/**
			 * Gets (as xml) the "value" attribute
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value xgetValue();

			/**
			 * Sets the "value" attribute
			 */
			void setValue(
					gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value.Enum value);

			/**
			 * Sets (as xml) the "value" attribute
			 */
			void xsetValue(
					gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value value);

			/**
			 * An XML value(@).
			 * 
			 * This is an atomic type that is a restriction of
			 * gov.nih.nlm.ncbi.www.
			 * gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument$Imprint
			 * $ImprintPrepub$Value.
			 */
			public interface Value extends org.apache.xmlbeans.XmlString {

				/**
				 * This is the attribute type for "value". It is an XmlString restricted to the
				 * three strings held in Enum.table.
				 */
				public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
						.typeSystemForClassLoader(
								Value.class.getClassLoader(),
								"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
						.resolveHandle("value488eattrtype");

				/**
				 * These constants are looked up by string through the Enum table instead of being
				 * constructed here, so they are the same objects the table returns. A spelling
				 * that does not exactly match a table entry, such as "In-Press", would leave the
				 * constant null.
				 */
				Enum SUBMITTED = Enum.forString("submitted");
				Enum IN_PRESS = Enum.forString("in-press");
				Enum OTHER = Enum.forString("other");

				/**
				 * These copy the codes from the nested Enum class so callers can write
				 * Value.INT_SUBMITTED in switch cases. They must be kept equal to the Enum values.
				 */
				int INT_SUBMITTED = Enum.INT_SUBMITTED;
				int INT_IN_PRESS = Enum.INT_IN_PRESS;
				int INT_OTHER = Enum.INT_OTHER;

				/**
				 * Returns the enum value of this value
				 */
				org.apache.xmlbeans.StringEnumAbstractBase enumValue();

				/**
				 * Sets this value from an enum value
				 */
				void set(org.apache.xmlbeans.StringEnumAbstractBase e);

				/**
				 * Enumeration value class for
				 * gov.nih.nlm.ncbi.www.soap.eutils
				 * .efetch_gene.ImprintDocument$Imprint
				 * $ImprintPrepub$Value.
				 * 
				 * These enum values can be used as follows:
				 * 
				 * <pre>
				 * enum.toString(); // returns the string value of the enum
				 * enum.intValue(); // returns an int value, useful for switches
				 * // e.g., case Enum.INT_SUBMITTED
				 * Enum.forString(s); // returns the enum value for a string
				 * Enum.forInt(i); // returns the enum value for an int
				 * </pre>
				 * 
				 * Enumeration objects are immutable singleton objects that can
				 * be compared using == object equality. They have no public
				 * constructor. See the constants defined within this class for
				 * all the valid values.
				 */

				static final class Enum extends
						org.apache.xmlbeans.StringEnumAbstractBase {
					/**
					 * Returns the enum value for a string, or null if none.
					 */
					public static Enum forString(java.lang.String s) {
						// The lookup is an exact string match. Null is returned for any string
						// outside "submitted", "in-press" and "other", so callers must check for
						// null.
						return (Enum) table.forString(s);
					}

					/**
					 * Returns the enum value corresponding to an int, or null
					 * if none.
					 */
					public static Enum forInt(int i) {
						// Null is returned for any int other than 1, 2 or 3.
						return (Enum) table.forInt(i);
					}

					/**
					 * The constructor is private, so the table below holds the only instances.
					 * This is what makes == comparison reliable.
					 */
					private Enum(java.lang.String s, int i) {
						super(s, i);
					}

					/**
					 * The codes start at 1 and must stay unique. Switch statements on intValue(),
					 * the INT_ copies in Value, and serialized enums all depend on these numbers
					 * staying fixed.
					 */
					static final int INT_SUBMITTED = 1;
					static final int INT_IN_PRESS = 2;
					static final int INT_OTHER = 3;

					/**
					 * The table is the single source of the enum instances that forString, forInt
					 * and readResolve hand out. Each string must pair with its matching INT_
					 * constant. For example, "in-press" must be stored with 2 so that
					 * forString("in-press").intValue() equals INT_IN_PRESS.
					 */
					public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
							new Enum[] { new Enum("submitted", INT_SUBMITTED),
									new Enum("in-press", INT_IN_PRESS),
									new Enum("other", INT_OTHER), });
					/**
					 * This is kept at 1 so that enum values already serialized stay readable after
					 * a rebuild.
					 */
					private static final long serialVersionUID = 1L;

					/**
					 * Enum instances are compared with ==, so deserialization must not produce a
					 * second object for the same value. readResolve swaps the freshly read copy
					 * for the shared instance from the table, looked up by its int code. If this
					 * method is removed, a deserialized IN_PRESS would fail an == test against
					 * Value.IN_PRESS.
					 */
					private java.lang.Object readResolve() {
						// A code of 1, 2 or 3 maps back to the singleton. Any other code makes
						// forInt return null, and that null then replaces the deserialized object.
						return forInt(intValue());
					}
				}

				/**
				 * A factory class with static methods for creating instances of
				 * this type.
				 */

				public static final class Factory {
					/**
					 * The value is built directly from the schema type, not through the context
					 * type loader. The object passed in is converted to this restricted string
					 * type.
					 */
					public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value newValue(
							java.lang.Object obj) {
						return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value) type
								.newValue(obj);
					}

					/**
					 * This creates an empty value of this type through the thread's context type
					 * loader, using no options.
					 */
					public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value newInstance() {
						return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value) org.apache.xmlbeans.XmlBeans
								.getContextTypeLoader().newInstance(
										Value.type, null);
					}

					/**
					 * This does the same as newInstance(), except the given options are passed to
					 * the loader.
					 */
					public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value newInstance(
							org.apache.xmlbeans.XmlOptions options) {
						return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub.Value) org.apache.xmlbeans.XmlBeans
								.getContextTypeLoader().newInstance(
										Value.type, options);
					}

					private Factory() {
					} // No instance of this class allowed
				}
			}

			/**
			 * A factory class with static methods for creating instances of this
			 * type.
			 */

			public static final class Factory {
				/**
				 * This creates an empty ImprintPrepub. Its "value" attribute is not given a value
				 * here.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub newInstance() {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintPrepub.type, null);
				}

				/**
				 * This creates an ImprintPrepub with the given options passed to the loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPrepub) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintPrepub.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML ImprintRetract(@).
		 * 
		 * This is a complex type.
		 */
		public interface ImprintRetract extends org.apache.xmlbeans.XmlObject {

			/**
			 * The handle must match the compiled "ImprintRetract" element type.
			 */
			public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
					.typeSystemForClassLoader(
							ImprintRetract.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("imprintretractfa32elemtype");

			/**
			 * Gets the "CitRetract" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitRetractDocument.CitRetract getCitRetract();

			/**
			 * Sets the "CitRetract" element
			 */
			void setCitRetract(
					gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitRetractDocument.CitRetract citRetract);

			/**
			 * Appends and returns a new empty "CitRetract" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitRetractDocument.CitRetract addNewCitRetract();

			/**
			 * A factory class with static methods for creating instances of this
			 * type.
			 */

			public static final class Factory {
				/**
				 * This creates an empty ImprintRetract through the context type loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintRetract newInstance() {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintRetract) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintRetract.type, null);
				}

				/**
				 * This creates an ImprintRetract with the given options passed to the loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintRetract newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintRetract) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintRetract.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML ImprintPubstatus(@).
		 * 
		 * This is a complex type.
		 */
		public interface ImprintPubstatus extends org.apache.xmlbeans.XmlObject {

			/**
			 * The handle must match the compiled "ImprintPubstatus" element type.
			 */
			public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
					.typeSystemForClassLoader(
							ImprintPubstatus.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("imprintpubstatus85e0elemtype");

			/**
			 * Gets the "PubStatus" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus getPubStatus();

			/**
			 * Sets the "PubStatus" element
			 */
			void setPubStatus(
					gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus pubStatus);

			/**
			 * Appends and returns a new empty "PubStatus" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus addNewPubStatus();

			/**
			 * A factory class with static methods for creating instances of this
			 * type.
			 */

			public static final class Factory {
				/**
				 * This creates an empty ImprintPubstatus through the context type loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPubstatus newInstance() {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPubstatus) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintPubstatus.type, null);
				}

				/**
				 * This creates an ImprintPubstatus with the given options passed to the loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPubstatus newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintPubstatus) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintPubstatus.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML ImprintHistory(@).
		 * 
		 * This is a complex type.
		 */
		public interface ImprintHistory extends org.apache.xmlbeans.XmlObject {

			/**
			 * The handle must match the compiled "ImprintHistory" element type.
			 */
			public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
					.typeSystemForClassLoader(
							ImprintHistory.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("imprinthistoryb8c5elemtype");

			/**
			 * Gets the "PubStatusDateSet" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateSetDocument.PubStatusDateSet getPubStatusDateSet();

			/**
			 * Sets the "PubStatusDateSet" element
			 */
			void setPubStatusDateSet(
					gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateSetDocument.PubStatusDateSet pubStatusDateSet);

			/**
			 * Appends and returns a new empty "PubStatusDateSet" element
			 */
			gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateSetDocument.PubStatusDateSet addNewPubStatusDateSet();

			/**
			 * A factory class with static methods for creating instances of this
			 * type.
			 */

			public static final class Factory {
				/**
				 * This creates an empty ImprintHistory through the context type loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintHistory newInstance() {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintHistory) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintHistory.type, null);
				}

				/**
				 * This creates an ImprintHistory with the given options passed to the loader.
				 */
				public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintHistory newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint.ImprintHistory) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader()
							.newInstance(ImprintHistory.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * A factory class with static methods for creating instances of this
		 * type.
		 */

		public static final class Factory {
			/**
			 * This creates an empty Imprint element value. None of its child elements are present
			 * until they are set or added.
			 */
			public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint newInstance() {
				return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(Imprint.type, null);
			}

			/**
			 * This creates an Imprint with the given options passed to the loader.
			 */
			public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.Imprint) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(Imprint.type,
								options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * This creates a new ImprintDocument with no "imprint" element yet. Call addNewImprint or
		 * setImprint to fill it.
		 */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument newInstance() {
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/**
		 * This creates a new ImprintDocument with the given options passed to the loader.
		 */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// The document type is passed to the loader so the parsed result can be cast to
			// ImprintDocument. Malformed XML raises XmlException.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// This does the same as the string overload, except the given options control parsing.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The file is read by the loader. Read failures surface as IOException, and bad XML as
			// XmlException.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							file,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// This does the same as the file overload, with the given options.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							file,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/** @param u
		 *            the URL from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The URL is opened and read by the loader. Network or read failures surface as
			// IOException.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							u,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/** @param u
		 *            the URL from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// This does the same as the URL overload, with the given options.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							u,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/** @param is
		 *            the InputStream from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The stream is read by the loader. Read failures surface as IOException.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							is,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/** @param is
		 *            the InputStream from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// This does the same as the InputStream overload, with the given options.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							is,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/** @param r
		 *            the Reader from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The characters are read by the loader. Read failures surface as IOException.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							r,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/** @param r
		 *            the Reader from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// This does the same as the Reader overload, with the given options.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							r,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/** @param sr
		 *            the XMLStreamReader from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// The document is built from the StAX reader's events. Only XmlException is declared
			// here.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/** @param sr
		 *            the XMLStreamReader from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// This does the same as the XMLStreamReader overload, with the given options.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/** @param node
		 *            the Node from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// The document is built from an existing DOM node.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/** @param node
		 *            the Node from which to load an xml document */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// This does the same as the Node overload, with the given options.
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/**
		 * This overload takes the XMLBeans XMLInputStream type. Stream errors surface as its
		 * XMLStreamException.
		 */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/**
		 * This does the same as the XMLInputStream overload, with the given options.
		 */
		public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/**
		 * This wraps the stream so it is checked against the ImprintDocument type as it is read.
		 * It does not build a document.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							null);
		}

		/**
		 * This does the same as the single-argument overload, with the given options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument.type,
							options);
		}

		/**
		 * The private constructor makes Factory a holder of static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
