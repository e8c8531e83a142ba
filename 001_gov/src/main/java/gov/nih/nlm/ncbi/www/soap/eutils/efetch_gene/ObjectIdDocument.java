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
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument
 *
 * Automatically generated - do not modify.
 */
public interface ObjectIdDocument extends XmlObject
{
	/**
	 * The type is resolved from the same compiled schema system as NumberingDocument, so both must
	 * come from one build of the schemas.
	 */
	public static final SchemaType type = (SchemaType)
			XmlBeans.typeSystemForClassLoader(ObjectIdDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("objectid3326doctype");

	/**
	 * Gets the "ObjectId" element
	 */
	ObjectId getObjectId();

	/**
	 * Sets the "ObjectId" element
	 */
	void setObjectId(ObjectId objectId);

	/**
	 * Appends and returns a new empty "ObjectId" element
	 */
	ObjectId addNewObjectId();

	/**
	 * An XML ObjectId.
	 *
	 * This is a complex type.
	 */
	interface ObjectId extends XmlObject
	{
		/**
		 * This is the element type that carries the optional ObjectIdId and ObjectIdStr children;
		 * a handle that matches nothing in the schema system breaks class initialisation.
		 */
		public static final SchemaType type = (SchemaType)
				XmlBeans.typeSystemForClassLoader(ObjectId.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
						.resolveHandle("objectid23dbelemtype");

		/**
		 * Gets the "ObjectIdId" element
		 */
		java.math.BigInteger getObjectIdId();

		/**
		 * Gets (as xml) the "ObjectIdId" element
		 */
		org.apache.xmlbeans.XmlInteger xgetObjectIdId();

		/**
		 * True if has "ObjectIdId" element
		 */
		boolean isSetObjectIdId();

		/**
		 * Sets the "ObjectIdId" element
		 */
		void setObjectIdId(java.math.BigInteger objectIdId);

		/**
		 * Sets (as xml) the "ObjectIdId" element
		 */
		void xsetObjectIdId(org.apache.xmlbeans.XmlInteger objectIdId);

		/**
		 * Unsets the "ObjectIdId" element
		 */
		void unsetObjectIdId();

		/**
		 * Gets the "ObjectIdStr" element
		 */
		String getObjectIdStr();

		/**
		 * Gets (as xml) the "ObjectIdStr" element
		 */
		org.apache.xmlbeans.XmlString xgetObjectIdStr();

		/**
		 * True if has "ObjectIdStr" element
		 */
		boolean isSetObjectIdStr();

		/**
		 * Sets the "ObjectIdStr" element
		 */
		void setObjectIdStr(String objectIdStr);

		/**
		 * Sets (as xml) the "ObjectIdStr" element
		 */
		void xsetObjectIdStr(org.apache.xmlbeans.XmlString objectIdStr);

		/**
		 * Unsets the "ObjectIdStr" element
		 */
		void unsetObjectIdStr();

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory
		{
			public static ObjectId newInstance()
			{
				// The result has neither ObjectIdId nor ObjectIdStr set, so both isSet methods
				// return false at first.
				return (ObjectId)XmlBeans.getContextTypeLoader().newInstance(ObjectId.type, null);
			}

			public static ObjectId newInstance(XmlOptions options)
			{
				return (ObjectId)XmlBeans.getContextTypeLoader().newInstance(ObjectId.type, options);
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
		public static ObjectIdDocument newInstance()
		{
			// The result is an empty document; addNewObjectId creates its root element.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().newInstance(ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument newInstance(XmlOptions options)
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().newInstance(ObjectIdDocument.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static ObjectIdDocument parse(java.lang.String xmlAsString) throws XmlException
		{
			// XmlException is thrown when the text is not well-formed or its root element does not
			// match ObjectIdDocument.type.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, ObjectIdDocument.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static ObjectIdDocument parse(java.io.File file) throws XmlException, java.io.IOException
		{
			// File read errors come out as IOException, and content errors as XmlException.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(file, ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(file, ObjectIdDocument.type, options);
		}

		/**
		 * @param u the URL from which to load an xml document
		 */
		public static ObjectIdDocument parse(java.net.URL u) throws XmlException, java.io.IOException
		{
			// The loader opens the URL itself, so any network or access error comes out as
			// IOException.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(u, ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(u, ObjectIdDocument.type, options);
		}

		/**
		 * @param is the InputStream from which to load an xml document
		 */
		public static ObjectIdDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
		{
			// The stream is read but not closed here, so the caller must still close it.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(is, ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(is, ObjectIdDocument.type, options);
		}

		/**
		 * @param r the Reader from which to load an xml document
		 */
		public static ObjectIdDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
		{
			// Input from a Reader is already decoded, so its declared encoding does not change how
			// it is read.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(r, ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(r, ObjectIdDocument.type, options);
		}

		/**
		 * @param sr an XMLStreamReader from which to load an xml document
		 */
		public static ObjectIdDocument parse(XMLStreamReader sr) throws XmlException
		{
			// Parsing starts at the reader's current position.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(sr, ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(sr, ObjectIdDocument.type, options);
		}

		/**
		 * @param node a DOM Node from which to load an xml document
		 */
		public static ObjectIdDocument parse(org.w3c.dom.Node node) throws XmlException
		{
			// The node's content is copied, and later changes to the DOM do not show in the
			// result.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(node, ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(node, ObjectIdDocument.type, options);
		}

		/**
		 * @param xis an XMLInputStream from which to load an xml document
		 */
		public static ObjectIdDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Errors from the XMLInputStream itself come out as XMLStreamException, not
			// XmlException.
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(xis, ObjectIdDocument.type, null);
		}

		public static ObjectIdDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (ObjectIdDocument)XmlBeans.getContextTypeLoader().parse(xis, ObjectIdDocument.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// This only wraps the stream for validation as events are read; no document is built.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ObjectIdDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ObjectIdDocument.type, options);
		}

		/**
		 * The private constructor stops anyone creating an instance of this static-only factory.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
