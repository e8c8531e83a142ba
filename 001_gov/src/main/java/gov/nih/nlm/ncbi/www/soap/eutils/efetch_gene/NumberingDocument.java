package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument
 *
 * Automatically generated - do not modify.
 */
public interface NumberingDocument extends XmlObject
{
	/**
	 * The type is resolved once, when the interface is first loaded, from the compiled schema
	 * system named here; if that system is absent from this class loader, initialisation fails and
	 * every use of the interface fails with it.
	 */
	public static final SchemaType type = (SchemaType)
			XmlBeans.typeSystemForClassLoader(NumberingDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("numberingc0b6doctype");

	/**
	 * Gets the "Numbering" element
	 */
	Numbering getNumbering();

	/**
	 * Sets the "Numbering" element
	 */
	void setNumbering(Numbering numbering);

	/**
	 * Appends and returns a new empty "Numbering" element
	 */
	Numbering addNewNumbering();

	/**
	 * An XML Numbering.
	 *
	 * This is a complex type.
	 */
	interface Numbering extends XmlObject
	{
		/**
		 * Every nested type must use the same schema system name as the document type; a mismatch
		 * would resolve a handle from a different compiled schema and break the casts in the
		 * factories.
		 */
		public static final SchemaType type = (SchemaType)
				XmlBeans.typeSystemForClassLoader(Numbering.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
						.resolveHandle("numbering66fbelemtype");

		/**
		 * Gets the "NumberingCont" element
		 */
		NumberingCont getNumberingCont();

		/**
		 * True if has "NumberingCont" element
		 */
		boolean isSetNumberingCont();

		/**
		 * Sets the "NumberingCont" element
		 */
		void setNumberingCont(NumberingCont numberingCont);

		/**
		 * Appends and returns a new empty "NumberingCont" element
		 */
		NumberingCont addNewNumberingCont();

		/**
		 * Unsets the "NumberingCont" element
		 */
		void unsetNumberingCont();

		/**
		 * Gets the "NumberingEnum" element
		 */
		NumberingEnum getNumberingEnum();

		/**
		 * True if has "NumberingEnum" element
		 */
		boolean isSetNumberingEnum();

		/**
		 * Sets the "NumberingEnum" element
		 */
		void setNumberingEnum(NumberingEnum numberingEnum);

		/**
		 * Appends and returns a new empty "NumberingEnum" element
		 */
		NumberingEnum addNewNumberingEnum();

		/**
		 * Unsets the "NumberingEnum" element
		 */
		void unsetNumberingEnum();

		/**
		 * Gets the "NumberingRef" element
		 */
		NumberingRef getNumberingRef();

		/**
		 * True if has "NumberingRef" element
		 */
		boolean isSetNumberingRef();

		/**
		 * Sets the "NumberingRef" element
		 */
		void setNumberingRef(NumberingRef numberingRef);

		/**
		 * Appends and returns a new empty "NumberingRef" element
		 */
		NumberingRef addNewNumberingRef();

		/**
		 * Unsets the "NumberingRef" element
		 */
		void unsetNumberingRef();

		/**
		 * Gets the "NumberingReal" element
		 */
		NumberingReal getNumberingReal();

		/**
		 * True if has "NumberingReal" element
		 */
		boolean isSetNumberingReal();

		/**
		 * Sets the "NumberingReal" element
		 */
		void setNumberingReal(NumberingReal numberingReal);

		/**
		 * Appends and returns a new empty "NumberingReal" element
		 */
		NumberingReal addNewNumberingReal();

		/**
		 * Unsets the "NumberingReal" element
		 */
		void unsetNumberingReal();

		/**
		 * An XML NumberingCont.
		 *
		 * This is a complex type.
		 */
		interface NumberingCont extends XmlObject
		{
			/**
			 * The handle string must match the entry in the compiled schema system exactly, so it
			 * changes only when the schemas are recompiled.
			 */
			public static final SchemaType type = (SchemaType)
					XmlBeans.typeSystemForClassLoader(NumberingCont.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
							.resolveHandle("numberingcont936felemtype");

			/**
			 * Gets the "NumCont" element
			 */
			NumContDocument.NumCont getNumCont();

			/**
			 * Sets the "NumCont" element
			 */
			void setNumCont(NumContDocument.NumCont numCont);

			/**
			 * Appends and returns a new empty "NumCont" element
			 */
			NumContDocument.NumCont addNewNumCont();

			/**
			 * A factory class with static methods for creating instances
			 * of this type.
			 */

			final class Factory
			{
				public static NumberingCont newInstance()
				{
					// The context type loader belongs to the current thread, so this type must be
					// visible to that thread's class loader; otherwise the cast below fails.
					return (NumberingCont)XmlBeans.getContextTypeLoader().newInstance(NumberingCont.type, null);
				}

				public static NumberingCont newInstance(XmlOptions options)
				{
					return (NumberingCont)XmlBeans.getContextTypeLoader().newInstance(NumberingCont.type, options);
				}

				/**
				 * The private constructor keeps the factory static-only.
				 */
				private Factory()
				{
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML NumberingEnum.
		 *
		 * This is a complex type.
		 */
		interface NumberingEnum extends XmlObject
		{
			/**
			 * Resolved the same way as the other nested types; the handle names an element type in
			 * the same compiled schema system.
			 */
			public static final SchemaType type = (SchemaType)
					XmlBeans.typeSystemForClassLoader(NumberingEnum.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
							.resolveHandle("numberingenum42beelemtype");

			/**
			 * Gets the "NumEnum" element
			 */
			NumEnumDocument.NumEnum getNumEnum();

			/**
			 * Sets the "NumEnum" element
			 */
			void setNumEnum(NumEnumDocument.NumEnum numEnum);

			/**
			 * Appends and returns a new empty "NumEnum" element
			 */
			NumEnumDocument.NumEnum addNewNumEnum();

			/**
			 * A factory class with static methods for creating instances
			 * of this type.
			 */

			final class Factory
			{
				public static NumberingEnum newInstance()
				{
					// Passing null options keeps the loader's defaults; the overload below lets a
					// caller set them.
					return (NumberingEnum)XmlBeans.getContextTypeLoader().newInstance(NumberingEnum.type, null);
				}

				public static NumberingEnum newInstance(XmlOptions options)
				{
					return (NumberingEnum)XmlBeans.getContextTypeLoader().newInstance(NumberingEnum.type, options);
				}

				private Factory()
				{
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML NumberingRef.
		 *
		 * This is a complex type.
		 */
		interface NumberingRef extends XmlObject
		{
			/**
			 * The value is fixed once the interface has been initialised and is shared by every
			 * instance and factory call.
			 */
			public static final SchemaType type = (SchemaType)
					XmlBeans.typeSystemForClassLoader(NumberingRef.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
							.resolveHandle("numberingrefaf14elemtype");

			/**
			 * Gets the "NumRef" element
			 */
			NumRefDocument.NumRef getNumRef();

			/**
			 * Sets the "NumRef" element
			 */
			void setNumRef(NumRefDocument.NumRef numRef);

			/**
			 * Appends and returns a new empty "NumRef" element
			 */
			NumRefDocument.NumRef addNewNumRef();

			/**
			 * A factory class with static methods for creating instances
			 * of this type.
			 */

			final class Factory
			{
				public static NumberingRef newInstance()
				{
					// The returned object is new and has no NumRef child yet; use addNewNumRef to
					// create one.
					return (NumberingRef)XmlBeans.getContextTypeLoader().newInstance(NumberingRef.type, null);
				}

				public static NumberingRef newInstance(XmlOptions options)
				{
					return (NumberingRef)XmlBeans.getContextTypeLoader().newInstance(NumberingRef.type, options);
				}

				private Factory()
				{
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML NumberingReal.
		 *
		 * This is a complex type.
		 */
		interface NumberingReal extends XmlObject
		{
			/**
			 * The handle must name the element type for NumberingReal; the factory casts depend on
			 * it.
			 */
			public static final SchemaType type = (SchemaType)
					XmlBeans.typeSystemForClassLoader(NumberingReal.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
							.resolveHandle("numberingreal9bdbelemtype");

			/**
			 * Gets the "NumReal" element
			 */
			NumRealDocument.NumReal getNumReal();

			/**
			 * Sets the "NumReal" element
			 */
			void setNumReal(NumRealDocument.NumReal numReal);

			/**
			 * Appends and returns a new empty "NumReal" element
			 */
			NumRealDocument.NumReal addNewNumReal();

			/**
			 * A factory class with static methods for creating instances
			 * of this type.
			 */

			final class Factory
			{
				public static NumberingReal newInstance()
				{
					// The result is a fresh, unattached instance of NumberingReal.type, so the
					// cast always holds.
					return (NumberingReal)XmlBeans.getContextTypeLoader().newInstance(NumberingReal.type, null);
				}

				public static NumberingReal newInstance(XmlOptions options)
				{
					return (NumberingReal)XmlBeans.getContextTypeLoader().newInstance(NumberingReal.type, options);
				}

				private Factory()
				{
				} // No instance of this class allowed
			}
		}

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory
		{
			/**
			 * The result is a standalone Numbering with none of its four optional children set;
			 * each isSet method returns false until a child is added.
			 */
			public static Numbering newInstance()
			{
				return (Numbering)XmlBeans.getContextTypeLoader().newInstance(Numbering.type, null);
			}

			public static Numbering newInstance(XmlOptions options)
			{
				return (Numbering)XmlBeans.getContextTypeLoader().newInstance(Numbering.type, options);
			}

			private Factory()
			{
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory
	{
		/**
		 * The result is an empty document with no Numbering element; call addNewNumbering before
		 * reading its children.
		 */
		public static NumberingDocument newInstance()
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().newInstance(NumberingDocument.type, null);
		}

		public static NumberingDocument newInstance(XmlOptions options)
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().newInstance(NumberingDocument.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static NumberingDocument parse(java.lang.String xmlAsString) throws XmlException
		{
			// Parsing is checked against NumberingDocument.type; XmlException is thrown when the
			// input does not parse or its root element does not match this document type.
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, NumberingDocument.type, null);
		}

		public static NumberingDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, NumberingDocument.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static NumberingDocument parse(java.io.File file) throws XmlException, java.io.IOException
		{
			// The file is read through to the end; an I/O failure comes out as IOException, not
			// XmlException.
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(file, NumberingDocument.type, null);
		}

		public static NumberingDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(file, NumberingDocument.type, options);
		}

		/**
		 * @param u the URL from which to load an xml document
		 */
		public static NumberingDocument parse(java.net.URL u) throws XmlException, java.io.IOException
		{
			// The loader opens the URL itself, so any network or access error comes out as
			// IOException.
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(u, NumberingDocument.type, null);
		}

		public static NumberingDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(u, NumberingDocument.type, options);
		}

		/**
		 * @param is the InputStream from which to load an xml document
		 */
		public static NumberingDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
		{
			// The stream is read but not closed here, so the caller must still close it.
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(is, NumberingDocument.type, null);
		}

		public static NumberingDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(is, NumberingDocument.type, options);
		}

		/**
		 * @param r the Reader from which to load an xml document
		 */
		public static NumberingDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
		{
			// A Reader supplies characters that are already decoded, so any encoding declared in
			// the XML does not change how the input is decoded.
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(r, NumberingDocument.type, null);
		}

		public static NumberingDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(r, NumberingDocument.type, options);
		}

		/**
		 * @param sr an XMLStreamReader from which to load an xml document
		 */
		public static NumberingDocument parse(XMLStreamReader sr) throws XmlException
		{
			// The reader is consumed from its current position, so it should be placed at the
			// document or the root element start.
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(sr, NumberingDocument.type, null);
		}

		public static NumberingDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(sr, NumberingDocument.type, options);
		}

		/**
		 * @param node a DOM Node from which to load an xml document
		 */
		public static NumberingDocument parse(org.w3c.dom.Node node) throws XmlException
		{
			// The DOM node is copied into a new XmlBeans store, and later changes to the node do
			// not show in the result.
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(node, NumberingDocument.type, null);
		}

		public static NumberingDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(node, NumberingDocument.type, options);
		}

		/**
		 * @param xis an XMLInputStream from which to load an xml document
		 */
		public static NumberingDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// This overload uses the older XMLInputStream API, so stream errors come out as
			// XMLStreamException.
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(xis, NumberingDocument.type, null);
		}

		public static NumberingDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (NumberingDocument)XmlBeans.getContextTypeLoader().parse(xis, NumberingDocument.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// This returns a wrapping stream that validates events against this document type as
			// they are read; it builds no document.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NumberingDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NumberingDocument.type, options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}
}
