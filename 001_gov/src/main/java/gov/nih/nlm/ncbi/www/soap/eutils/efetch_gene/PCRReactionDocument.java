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
 * A document containing one pCRReaction(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 */
public interface PCRReactionDocument extends XmlObject
{
	/**
	 * The type is resolved once, when the interface is initialised, from the compiled schema type
	 * system found through this interface's class loader. If that system or handle is missing from
	 * the classpath, class initialisation fails and every use of this interface fails with it. The
	 * handle string must match the compiled schema exactly, so keep it unchanged unless the schema
	 * is recompiled.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			PCRReactionDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
			.resolveHandle("pcrreaction81a5doctype");

	/**
	 * Gets the "PCRReaction" element
	 */
	PCRReactionDocument.PCRReaction getPCRReaction();

	/**
	 * Sets the "PCRReaction" element
	 */
	void setPCRReaction(PCRReactionDocument.PCRReaction pcrReaction);

	/**
	 * Appends and returns a new empty "PCRReaction" element
	 */
	PCRReactionDocument.PCRReaction addNewPCRReaction();

	/**
	 * An XML pCRReaction(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
	 * 
	 * This is a complex type.
	 */
	public interface PCRReaction extends XmlObject
	{
		/**
		 * Resolved through PCRReaction's own class loader, so it stays consistent with the outer
		 * document type when both load from the same jar. This is the element's inner type, not
		 * the document type, so instances made with it are not whole documents.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				PCRReactionDocument.PCRReaction.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
				.resolveHandle("pcrreaction0119elemtype");

		/**
		 * Gets the "PCRReactionForward" element
		 */
		PCRReactionForward getPCRReactionForward();

		/**
		 * True if has "PCRReactionForward" element
		 */
		boolean isSetPCRReactionForward();

		/**
		 * Sets the "PCRReactionForward" element
		 */
		void setPCRReactionForward(PCRReactionForward pcrReactionForward);

		/**
		 * Appends and returns a new empty "PCRReactionForward" element
		 */
		PCRReactionForward addNewPCRReactionForward();

		/**
		 * Unsets the "PCRReactionForward" element
		 */
		void unsetPCRReactionForward();

		/**
		 * Gets the "PCRReactionReverse" element
		 */
		PCRReactionReverse getPCRReactionReverse();

		/**
		 * True if has "PCRReactionReverse" element
		 */
		boolean isSetPCRReactionReverse();

		/**
		 * Sets the "PCRReactionReverse" element
		 */
		void setPCRReactionReverse(PCRReactionReverse pcrReactionReverse);

		/**
		 * Appends and returns a new empty "PCRReactionReverse" element
		 */
		PCRReactionReverse addNewPCRReactionReverse();

		/**
		 * Unsets the "PCRReactionReverse" element
		 */
		void unsetPCRReactionReverse();

		/**
		 * An XML PCRReactionForward(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
		 * 
		 * This is a complex type.
		 */
		public interface PCRReactionForward extends XmlObject
		{
			/**
			 * Forward and Reverse hold the same PCRPrimerSet content but resolve different
			 * handles, so they remain distinct schema types. An instance of one cannot be cast to
			 * the other.
			 */
			public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
					PCRReactionForward.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("pcrreactionforward3313elemtype");

			/**
			 * Gets the "PCRPrimerSet" element
			 */
			PCRPrimerSetDocument.PCRPrimerSet getPCRPrimerSet();

			/**
			 * Sets the "PCRPrimerSet" element
			 */
			void setPCRPrimerSet(PCRPrimerSetDocument.PCRPrimerSet pcrPrimerSet);

			/**
			 * Appends and returns a new empty "PCRPrimerSet" element
			 */
			PCRPrimerSetDocument.PCRPrimerSet addNewPCRPrimerSet();

			/**
			 * A factory class with static methods for creating instances
			 * of this type.
			 */

			public static final class Factory
			{
				/**
				 * Uses the context type loader, which is tied to the current thread's context
				 * class loader. Under a different class loader the lookup can differ from the one
				 * used to resolve the type constant.
				 */
				public static PCRReactionDocument.PCRReaction.PCRReactionForward newInstance()
				{
					// The cast holds because the loader builds an instance of exactly the type
					// passed in.
					return (PCRReactionDocument.PCRReaction.PCRReactionForward) XmlBeans
							.getContextTypeLoader().newInstance(PCRReactionDocument.PCRReaction.PCRReactionForward.type, null);
				}

				/**
				 * Options may be null. In that case this matches the no-argument overload.
				 */
				public static PCRReactionDocument.PCRReaction.PCRReactionForward newInstance(XmlOptions options)
				{
					return (PCRReactionDocument.PCRReaction.PCRReactionForward) XmlBeans.getContextTypeLoader().newInstance(
							PCRReactionDocument.PCRReaction.PCRReactionForward.type, options);
				}

				private Factory()
				{
				} // No instance of this class allowed
			}
		}

		/**
		 * An XML PCRReactionReverse(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
		 * 
		 * This is a complex type.
		 */
		public interface PCRReactionReverse extends XmlObject
		{
			/**
			 * Same schema type system as the other types in this file. Only the handle differs.
			 */
			public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
					PCRReactionReverse.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
					.resolveHandle("pcrreactionreverseb130elemtype");

			/**
			 * Gets the "PCRPrimerSet" element
			 */
			PCRPrimerSetDocument.PCRPrimerSet getPCRPrimerSet();

			/**
			 * Sets the "PCRPrimerSet" element
			 */
			void setPCRPrimerSet(PCRPrimerSetDocument.PCRPrimerSet pcrPrimerSet);

			/**
			 * Appends and returns a new empty "PCRPrimerSet" element
			 */
			PCRPrimerSetDocument.PCRPrimerSet addNewPCRPrimerSet();

			/**
			 * A factory class with static methods for creating instances
			 * of this type.
			 */

			public static final class Factory
			{
				/**
				 * A new instance starts with no PCRPrimerSet, so getPCRPrimerSet returns nothing
				 * until one is set or added.
				 */
				public static PCRReactionDocument.PCRReaction.PCRReactionReverse newInstance()
				{
					return (PCRReactionDocument.PCRReaction.PCRReactionReverse) XmlBeans
							.getContextTypeLoader().newInstance(PCRReactionDocument.PCRReaction.PCRReactionReverse.type, null);
				}

				public static PCRReactionDocument.PCRReaction.PCRReactionReverse newInstance(XmlOptions options)
				{
					return (PCRReactionDocument.PCRReaction.PCRReactionReverse) XmlBeans.getContextTypeLoader().newInstance(
							PCRReactionDocument.PCRReaction.PCRReactionReverse.type, options);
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

		public static final class Factory
		{
			/**
			 * Builds a bare PCRReaction element fragment. Both the forward and reverse children
			 * are optional and start unset.
			 */
			public static PCRReactionDocument.PCRReaction newInstance()
			{
				return (PCRReactionDocument.PCRReaction) XmlBeans.getContextTypeLoader().newInstance(
						PCRReactionDocument.PCRReaction.type, null);
			}

			public static PCRReactionDocument.PCRReaction newInstance(XmlOptions options)
			{
				return (PCRReactionDocument.PCRReaction) XmlBeans.getContextTypeLoader().newInstance(
						PCRReactionDocument.PCRReaction.type, options);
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

	public static final class Factory
	{
		public static PCRReactionDocument newInstance()
		{
			// Creates an empty document. getPCRReaction yields no element until setPCRReaction or
			// addNewPCRReaction is called.
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().newInstance(PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument newInstance(XmlOptions options)
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().newInstance(PCRReactionDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */

		public static PCRReactionDocument parse(String xmlAsString) throws XmlException
		{
			// The parse is checked against the document type. Input whose root element does not
			// match that type makes the loader throw XmlException instead of returning the wrong
			// type.
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument parse(String xmlAsString, XmlOptions options) throws XmlException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, PCRReactionDocument.type, options);
		}

		/** @param file the file from which to load an xml document */

		public static PCRReactionDocument parse(File file) throws XmlException, IOException
		{
			// Stream and I/O failures surface as IOException. Malformed or mismatched XML surfaces
			// as XmlException.
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(file, PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(file, PCRReactionDocument.type, options);
		}

		public static PCRReactionDocument parse(URL u) throws XmlException, IOException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(u, PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument parse(URL u, XmlOptions options) throws XmlException, IOException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(u, PCRReactionDocument.type, options);
		}

		/**
		 * The caller still owns the stream and decides when to close it.
		 */
		public static PCRReactionDocument parse(InputStream is) throws XmlException, IOException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(is, PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(is, PCRReactionDocument.type, options);
		}

		public static PCRReactionDocument parse(Reader r) throws XmlException, IOException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(r, PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(r, PCRReactionDocument.type, options);
		}

		public static PCRReactionDocument parse(XMLStreamReader sr) throws XmlException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(sr, PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(sr, PCRReactionDocument.type, options);
		}

		public static PCRReactionDocument parse(Node node) throws XmlException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(node, PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument parse(Node node, XmlOptions options) throws XmlException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(node, PCRReactionDocument.type, options);
		}

		public static PCRReactionDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(xis, PCRReactionDocument.type, null);
		}

		public static PCRReactionDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (PCRReactionDocument) XmlBeans.getContextTypeLoader().parse(xis, PCRReactionDocument.type, options);
		}

		/**
		 * Wraps the stream so that events are checked against the document type as they are read,
		 * without building the document in memory.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PCRReactionDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PCRReactionDocument.type, options);
		}

		/**
		 * The private constructor plus static methods keep this a holder of static helpers only.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
