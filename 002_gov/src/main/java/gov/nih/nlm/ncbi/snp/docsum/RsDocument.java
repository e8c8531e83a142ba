package gov.nih.nlm.ncbi.snp.docsum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RsDocument extends XmlObject {
	/**
	 * Returns the value of element rs
	 */
	Rs getRs();

	/**
	 * Sets element rs
	 */
	void setRs(Rs rs);

	/**
	 * Appends and returns new empty element rs
	 */
	Rs addNewRs();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * This creates an empty document bound to RsDocument.type through the context type loader.
		 * Passing null options means library defaults. The rs element is absent until setRs or
		 * addNewRs is called.
		 */
		public static RsDocument newInstance() {
			return (RsDocument) XmlBeans.getContextTypeLoader().newInstance(
					RsDocument.type, null);
		}

		/**
		 * This is the same as newInstance() but applies the caller's options. Null is accepted and
		 * means defaults.
		 */
		public static RsDocument newInstance(XmlOptions options) {
			return (RsDocument) XmlBeans.getContextTypeLoader().newInstance(
					RsDocument.type, options);
		}

		/**
		 * This parses the text against RsDocument.type. Malformed XML, or a document the loader
		 * cannot read as this type, raises XmlException rather than returning null. The cast
		 * relies on the loader honouring the requested type.
		 */
		public static RsDocument parse(String xmlAsString)
				throws XmlException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, RsDocument.type, null);
		}

		/**
		 * This is the same as parse(String) with caller options, for example to control validation
		 * or whitespace handling during load.
		 */
		public static RsDocument parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, RsDocument.type, options);
		}

		/**
		 * This parses a file against RsDocument.type. An unreadable file raises IOException, and
		 * content that cannot be read as this type raises XmlException.
		 */
		public static RsDocument parse(File file) throws XmlException,
				IOException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(file,
					RsDocument.type, null);
		}

		/**
		 * This parses a file with caller options. The failure modes are the same as the overload
		 * without options.
		 */
		public static RsDocument parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(file,
					RsDocument.type, options);
		}

		/**
		 * This fetches and parses the URL content against RsDocument.type. Network or read
		 * failures surface as IOException.
		 */
		public static RsDocument parse(URL url) throws XmlException,
				IOException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(url,
					RsDocument.type, null);
		}

		/**
		 * This fetches and parses the URL content with caller options. The failure modes are the
		 * same as the overload without options.
		 */
		public static RsDocument parse(URL url, XmlOptions options)
				throws XmlException, IOException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(url,
					RsDocument.type, options);
		}

		/**
		 * This parses from a byte stream, so the XML declaration decides the character encoding.
		 * The caller keeps ownership of the stream and closes it.
		 */
		public static RsDocument parse(InputStream inputStream)
				throws XmlException, IOException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(
					inputStream, RsDocument.type, null);
		}

		/**
		 * This parses from a byte stream with caller options. The caller closes the stream.
		 */
		public static RsDocument parse(InputStream inputStream,
				XmlOptions options) throws XmlException, IOException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(
					inputStream, RsDocument.type, options);
		}

		/**
		 * This parses from characters that are already decoded, so any encoding in the XML
		 * declaration does not change how the text is read. The caller closes the reader.
		 */
		public static RsDocument parse(Reader reader) throws XmlException,
				IOException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(reader,
					RsDocument.type, null);
		}

		/**
		 * This parses from a reader with caller options. The caller closes the reader.
		 */
		public static RsDocument parse(Reader reader, XmlOptions options)
				throws XmlException, IOException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(reader,
					RsDocument.type, options);
		}

		/**
		 * This reads from a StAX reader that the caller positions and owns.
		 */
		public static RsDocument parse(XMLStreamReader xmlStreamReader)
				throws XmlException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(
					xmlStreamReader, RsDocument.type, null);
		}

		/**
		 * This reads from a StAX reader with caller options. The reader stays owned by the caller.
		 */
		public static RsDocument parse(XMLStreamReader xmlStreamReader,
				XmlOptions options) throws XmlException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(
					xmlStreamReader, RsDocument.type, options);
		}

		/**
		 * This builds an XmlBeans document from an existing DOM node, read as RsDocument.type.
		 */
		public static RsDocument parse(Node node) throws XmlException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(node,
					RsDocument.type, null);
		}

		/**
		 * This builds an XmlBeans document from an existing DOM node with caller options.
		 */
		public static RsDocument parse(Node node, XmlOptions options)
				throws XmlException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(node,
					RsDocument.type, options);
		}

		/**
		 * This uses the older XMLInputStream API from XmlBeans, which is why XMLStreamException
		 * can also escape.
		 */
		public static RsDocument parse(XMLInputStream xmlInputStream)
				throws XmlException, XMLStreamException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, RsDocument.type, null);
		}

		/**
		 * This uses the older XMLInputStream API from XmlBeans with caller options.
		 */
		public static RsDocument parse(XMLInputStream xmlInputStream,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (RsDocument) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, RsDocument.type, options);
		}

		/**
		 * This wraps the stream so that events are checked against RsDocument.type while they are
		 * read. Invalid content raises an exception during reading instead of producing a
		 * document.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xmlInputStream, RsDocument.type,
							null);
		}

		/**
		 * This is the validating wrapper with caller options.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xmlInputStream, RsDocument.type,
							options);
		}

		/**
		 * The private constructor keeps Factory as a static holder only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Interface fields are implicitly public static final. This one runs when RsDocument is first
	 * initialized. It loads the schema type system through this interface's own class loader and
	 * resolves the handle as written. If the compiled schema resources are not on that loader's
	 * path, class initialization fails, and every Factory method fails with it.
	 */
	final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			RsDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
			.resolveHandle("rscbbddoctype");

	public static interface Rs extends XmlObject {
		/**
		 * Returns the value of element het
		 */
		Het getHet();

		/**
		 * True if has at least one instance of the element
		 */
		boolean isSetHet();

		/**
		 * Sets element het
		 */
		void setHet(Het het);

		/**
		 * Appends and returns new empty element het
		 */
		Het addNewHet();

		/**
		 * Unsets the one instance of element het if any.
		 */
		void unsetHet();

		/**
		 * Returns the value of element validation
		 */
		Validation getValidation();

		/**
		 * Sets element validation
		 */
		void setValidation(Validation validation);

		/**
		 * Appends and returns new empty element validation
		 */
		Validation addNewValidation();

		/**
		 * Returns the value of element create
		 */
		Create getCreate();

		/**
		 * Sets element create
		 */
		void setCreate(Create create);

		/**
		 * Appends and returns new empty element create
		 */
		Create addNewCreate();

		/**
		 * Returns the value of element update
		 */
		Update getUpdate();

		/**
		 * True if has at least one instance of the element
		 */
		boolean isSetUpdate();

		/**
		 * Sets element update
		 */
		void setUpdate(Update update);

		/**
		 * Appends and returns new empty element update
		 */
		Update addNewUpdate();

		/**
		 * Unsets the one instance of element update if any.
		 */
		void unsetUpdate();

		/**
		 * Returns the value of element sequence
		 */
		Sequence getSequence();

		/**
		 * Sets element sequence
		 */
		void setSequence(Sequence sequence);

		/**
		 * Appends and returns new empty element sequence
		 */
		Sequence addNewSequence();

		/**
		 * Returns array of all element ss
		 */
		SsDocument.Ss[] getSsArray();

		/**
		 * Returns ith element ss
		 */
		SsDocument.Ss getSsArray(int i);

		/**
		 * Returns number of element ss
		 */
		int sizeOfSsArray();

		/**
		 * Sets array of all element ss
		 */
		void setSsArray(SsDocument.Ss[] ssArray);

		/**
		 * Sets ith element ss
		 */
		void setSsArray(int i, SsDocument.Ss ss);

		/**
		 * Inserts new empty element ss
		 */
		SsDocument.Ss insertNewSs(int i);

		/**
		 * Appends and returns new empty element ss
		 */
		SsDocument.Ss addNewSs();

		/**
		 * Removes ith element ss
		 */
		void removeSs(int i);

		/**
		 * Returns array of all element assembly
		 */
		AssemblyDocument.Assembly[] getAssemblyArray();

		/**
		 * Returns ith element assembly
		 */
		AssemblyDocument.Assembly getAssemblyArray(int i);

		/**
		 * Returns number of element assembly
		 */
		int sizeOfAssemblyArray();

		/**
		 * Sets array of all element assembly
		 */
		void setAssemblyArray(AssemblyDocument.Assembly[] assemblyArray);

		/**
		 * Sets ith element assembly
		 */
		void setAssemblyArray(int i, AssemblyDocument.Assembly assembly);

		/**
		 * Inserts new empty element assembly
		 */
		AssemblyDocument.Assembly insertNewAssembly(int i);

		/**
		 * Appends and returns new empty element assembly
		 */
		AssemblyDocument.Assembly addNewAssembly();

		/**
		 * Removes ith element assembly
		 */
		void removeAssembly(int i);

		/**
		 * Returns array of all element primarySequence
		 */
		PrimarySequenceDocument.PrimarySequence[] getPrimarySequenceArray();

		/**
		 * Returns ith element primarySequence
		 */
		PrimarySequenceDocument.PrimarySequence getPrimarySequenceArray(int i);

		/**
		 * Returns number of element primarySequence
		 */
		int sizeOfPrimarySequenceArray();

		/**
		 * Sets array of all element primarySequence
		 */
		void setPrimarySequenceArray(PrimarySequenceDocument.PrimarySequence[] primarySequenceArray);

		/**
		 * Sets ith element primarySequence
		 */
		void setPrimarySequenceArray(int i, PrimarySequenceDocument.PrimarySequence primarySequence);

		/**
		 * Inserts new empty element primarySequence
		 */
		PrimarySequenceDocument.PrimarySequence insertNewPrimarySequence(int i);

		/**
		 * Appends and returns new empty element primarySequence
		 */
		PrimarySequenceDocument.PrimarySequence addNewPrimarySequence();

		/**
		 * Removes ith element primarySequence
		 */
		void removePrimarySequence(int i);

		/**
		 * Returns array of all element rsStruct
		 */
		RsStructDocument.RsStruct[] getRsStructArray();

		/**
		 * Returns ith element rsStruct
		 */
		RsStructDocument.RsStruct getRsStructArray(int i);

		/**
		 * Returns number of element rsStruct
		 */
		int sizeOfRsStructArray();

		/**
		 * Sets array of all element rsStruct
		 */
		void setRsStructArray(RsStructDocument.RsStruct[] rsStructArray);

		/**
		 * Sets ith element rsStruct
		 */
		void setRsStructArray(int i, RsStructDocument.RsStruct rsStruct);

		/**
		 * Inserts new empty element rsStruct
		 */
		RsStructDocument.RsStruct insertNewRsStruct(int i);

		/**
		 * Appends and returns new empty element rsStruct
		 */
		RsStructDocument.RsStruct addNewRsStruct();

		/**
		 * Removes ith element rsStruct
		 */
		void removeRsStruct(int i);

		/**
		 * Returns array of all element rsLinkout
		 */
		RsLinkoutDocument.RsLinkout[] getRsLinkoutArray();

		/**
		 * Returns ith element rsLinkout
		 */
		RsLinkoutDocument.RsLinkout getRsLinkoutArray(int i);

		/**
		 * Returns number of element rsLinkout
		 */
		int sizeOfRsLinkoutArray();

		/**
		 * Sets array of all element rsLinkout
		 */
		void setRsLinkoutArray(RsLinkoutDocument.RsLinkout[] rsLinkoutArray);

		/**
		 * Sets ith element rsLinkout
		 */
		void setRsLinkoutArray(int i, RsLinkoutDocument.RsLinkout rsLinkout);

		/**
		 * Inserts new empty element rsLinkout
		 */
		RsLinkoutDocument.RsLinkout insertNewRsLinkout(int i);

		/**
		 * Appends and returns new empty element rsLinkout
		 */
		RsLinkoutDocument.RsLinkout addNewRsLinkout();

		/**
		 * Removes ith element rsLinkout
		 */
		void removeRsLinkout(int i);

		/**
		 * Returns array of all element MERGE_HISTORY
		 */
		MergeHistory[] getMergeHistoryArray();

		/**
		 * Returns ith element MERGE_HISTORY
		 */
		MergeHistory getMergeHistoryArray(int i);

		/**
		 * Returns number of element MERGE_HISTORY
		 */
		int sizeOfMergeHistoryArray();

		/**
		 * Sets array of all element MERGE_HISTORY
		 */
		void setMergeHistoryArray(MergeHistory[] mergeHistoryArray);

		/**
		 * Sets ith element MERGE_HISTORY
		 */
		void setMergeHistoryArray(int i, MergeHistory mergeHistory);

		/**
		 * Inserts new empty element MERGE_HISTORY
		 */
		MergeHistory insertNewMergeHistory(int i);

		/**
		 * Appends and returns new empty element MERGE_HISTORY
		 */
		MergeHistory addNewMergeHistory();

		/**
		 * Removes ith element MERGE_HISTORY
		 */
		void removeMergeHistory(int i);

		/**
		 * Returns array of all element hgvs
		 */
		String[] getHgvsArray();

		/**
		 * Returns ith element hgvs
		 */
		String getHgvsArray(int i);

		/**
		 * Returns array of all element hgvs (as xml)
		 */
		XmlString[] xgetHgvsArray();

		/**
		 * Returns ith element hgvs (as xml)
		 */
		XmlString xgetHgvsArray(int i);

		/**
		 * Returns number of element hgvs
		 */
		int sizeOfHgvsArray();

		/**
		 * Sets array of all element hgvs
		 */
		void setHgvsArray(String[] hgvsArray);

		/**
		 * Sets ith element hgvs
		 */
		void setHgvsArray(int i, String hgvs);

		/**
		 * Sets (as xml) array of all element hgvs
		 */
		void xsetHgvsArray(XmlString[] hgvsArray);

		/**
		 * Sets (as xml) ith element hgvs
		 */
		void xsetHgvsArray(int i, XmlString hgvs);

		/**
		 * Inserts the value as the ith element hgvs
		 */
		void insertHgvs(int i, String hgvs);

		/**
		 * Appends the value as the last element hgvs
		 */
		void addHgvs(String hgvs);

		/**
		 * Inserts and returns a new empty value (as xml) as the ith element
		 * hgvs
		 */
		XmlString insertNewHgvs(int i);

		/**
		 * Appends and returns a new empty value (as xml) as the last element
		 * hgvs
		 */
		XmlString addNewHgvs();

		/**
		 * Removes ith element hgvs
		 */
		void removeHgvs(int i);

		/**
		 * Returns array of all element alleleOrigin
		 */
		AlleleOrigin[] getAlleleOriginArray();

		/**
		 * Returns ith element alleleOrigin
		 */
		AlleleOrigin getAlleleOriginArray(int i);

		/**
		 * Returns number of element alleleOrigin
		 */
		int sizeOfAlleleOriginArray();

		/**
		 * Sets array of all element alleleOrigin
		 */
		void setAlleleOriginArray(AlleleOrigin[] alleleOriginArray);

		/**
		 * Sets ith element alleleOrigin
		 */
		void setAlleleOriginArray(int i, AlleleOrigin alleleOrigin);

		/**
		 * Inserts new empty element alleleOrigin
		 */
		AlleleOrigin insertNewAlleleOrigin(int i);

		/**
		 * Appends and returns new empty element alleleOrigin
		 */
		AlleleOrigin addNewAlleleOrigin();

		/**
		 * Removes ith element alleleOrigin
		 */
		void removeAlleleOrigin(int i);

		/**
		 * Returns array of all element phenotype
		 */
		Phenotype[] getPhenotypeArray();

		/**
		 * Returns ith element phenotype
		 */
		Phenotype getPhenotypeArray(int i);

		/**
		 * Returns number of element phenotype
		 */
		int sizeOfPhenotypeArray();

		/**
		 * Sets array of all element phenotype
		 */
		void setPhenotypeArray(Phenotype[] phenotypeArray);

		/**
		 * Sets ith element phenotype
		 */
		void setPhenotypeArray(int i, Phenotype phenotype);

		/**
		 * Inserts new empty element phenotype
		 */
		Phenotype insertNewPhenotype(int i);

		/**
		 * Appends and returns new empty element phenotype
		 */
		Phenotype addNewPhenotype();

		/**
		 * Removes ith element phenotype
		 */
		void removePhenotype(int i);

		/**
		 * Returns array of all element bioSource
		 */
		BioSource[] getBioSourceArray();

		/**
		 * Returns ith element bioSource
		 */
		BioSource getBioSourceArray(int i);

		/**
		 * Returns number of element bioSource
		 */
		int sizeOfBioSourceArray();

		/**
		 * Sets array of all element bioSource
		 */
		void setBioSourceArray(BioSource[] bioSourceArray);

		/**
		 * Sets ith element bioSource
		 */
		void setBioSourceArray(int i, BioSource bioSource);

		/**
		 * Inserts new empty element bioSource
		 */
		BioSource insertNewBioSource(int i);

		/**
		 * Appends and returns new empty element bioSource
		 */
		BioSource addNewBioSource();

		/**
		 * Removes ith element bioSource
		 */
		void removeBioSource(int i);

		/**
		 * Returns array of all element frequency
		 */
		Frequency[] getFrequencyArray();

		/**
		 * Returns ith element frequency
		 */
		Frequency getFrequencyArray(int i);

		/**
		 * Returns number of element frequency
		 */
		int sizeOfFrequencyArray();

		/**
		 * Sets array of all element frequency
		 */
		void setFrequencyArray(Frequency[] frequencyArray);

		/**
		 * Sets ith element frequency
		 */
		void setFrequencyArray(int i, Frequency frequency);

		/**
		 * Inserts new empty element frequency
		 */
		Frequency insertNewFrequency(int i);

		/**
		 * Appends and returns new empty element frequency
		 */
		Frequency addNewFrequency();

		/**
		 * Removes ith element frequency
		 */
		void removeFrequency(int i);

		/**
		 * Returns the value of attribute rsId
		 */
		int getRsId();

		/**
		 * Returns (as xml) the value of attribute rsId
		 */
		XmlInt xgetRsId();

		/**
		 * Sets attribute rsId
		 */
		void setRsId(int rsId);

		/**
		 * Sets (as xml) attribute rsId
		 */
		void xsetRsId(XmlInt rsId);

		/**
		 * Returns the value of attribute snpClass
		 */
		SnpClass.Enum getSnpClass();

		/**
		 * Returns (as xml) the value of attribute snpClass
		 */
		SnpClass xgetSnpClass();

		/**
		 * Sets attribute snpClass
		 */
		void setSnpClass(SnpClass.Enum snpClass);

		/**
		 * Sets (as xml) attribute snpClass
		 */
		void xsetSnpClass(SnpClass snpClass);

		/**
		 * Returns the value of attribute snpType
		 */
		SnpType.Enum getSnpType();

		/**
		 * Returns (as xml) the value of attribute snpType
		 */
		SnpType xgetSnpType();

		/**
		 * Sets attribute snpType
		 */
		void setSnpType(SnpType.Enum snpType);

		/**
		 * Sets (as xml) attribute snpType
		 */
		void xsetSnpType(SnpType snpType);

		/**
		 * Returns the value of attribute molType
		 */
		MolType.Enum getMolType();

		/**
		 * Returns (as xml) the value of attribute molType
		 */
		MolType xgetMolType();

		/**
		 * Sets attribute molType
		 */
		void setMolType(MolType.Enum molType);

		/**
		 * Sets (as xml) attribute molType
		 */
		void xsetMolType(MolType molType);

		/**
		 * Returns the value of attribute validProbMin
		 */
		BigInteger getValidProbMin();

		/**
		 * Returns (as xml) the value of attribute validProbMin
		 */
		XmlInteger xgetValidProbMin();

		/**
		 * True if has attribute validProbMin
		 */
		boolean isSetValidProbMin();

		/**
		 * Sets attribute validProbMin
		 */
		void setValidProbMin(BigInteger validProbMin);

		/**
		 * Sets (as xml) attribute validProbMin
		 */
		void xsetValidProbMin(XmlInteger validProbMin);

		/**
		 * Unsets attribute validProbMin
		 */
		void unsetValidProbMin();

		/**
		 * Returns the value of attribute validProbMax
		 */
		BigInteger getValidProbMax();

		/**
		 * Returns (as xml) the value of attribute validProbMax
		 */
		XmlInteger xgetValidProbMax();

		/**
		 * True if has attribute validProbMax
		 */
		boolean isSetValidProbMax();

		/**
		 * Sets attribute validProbMax
		 */
		void setValidProbMax(BigInteger validProbMax);

		/**
		 * Sets (as xml) attribute validProbMax
		 */
		void xsetValidProbMax(XmlInteger validProbMax);

		/**
		 * Unsets attribute validProbMax
		 */
		void unsetValidProbMax();

		/**
		 * Returns the value of attribute genotype
		 */
		boolean getGenotype();

		/**
		 * Returns (as xml) the value of attribute genotype
		 */
		XmlBoolean xgetGenotype();

		/**
		 * True if has attribute genotype
		 */
		boolean isSetGenotype();

		/**
		 * Sets attribute genotype
		 */
		void setGenotype(boolean genotype);

		/**
		 * Sets (as xml) attribute genotype
		 */
		void xsetGenotype(XmlBoolean genotype);

		/**
		 * Unsets attribute genotype
		 */
		void unsetGenotype();

		/**
		 * Returns the value of attribute bitField
		 */
		String getBitField();

		/**
		 * Returns (as xml) the value of attribute bitField
		 */
		XmlString xgetBitField();

		/**
		 * True if has attribute bitField
		 */
		boolean isSetBitField();

		/**
		 * Sets attribute bitField
		 */
		void setBitField(String bitField);

		/**
		 * Sets (as xml) attribute bitField
		 */
		void xsetBitField(XmlString bitField);

		/**
		 * Unsets attribute bitField
		 */
		void unsetBitField();

		/**
		 * Returns the value of attribute taxId
		 */
		int getTaxId();

		/**
		 * Returns (as xml) the value of attribute taxId
		 */
		XmlInt xgetTaxId();

		/**
		 * True if has attribute taxId
		 */
		boolean isSetTaxId();

		/**
		 * Sets attribute taxId
		 */
		void setTaxId(int taxId);

		/**
		 * Sets (as xml) attribute taxId
		 */
		void xsetTaxId(XmlInt taxId);

		/**
		 * Unsets attribute taxId
		 */
		void unsetTaxId();

		/**
		 * A factory class with static methods for creating instances of this
		 * type.
		 */

		public static final class Factory {
			/**
			 * This creates a standalone rs fragment that is not attached to any document. Use
			 * RsDocument.setRs, which takes its own copy into the tree, to put it in place.
			 */
			public static Rs newInstance() {
				return (Rs) XmlBeans.getContextTypeLoader().newInstance(
						Rs.type, null);
			}

			public static Rs newInstance(XmlOptions options) {
				return (Rs) XmlBeans.getContextTypeLoader().newInstance(
						Rs.type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}

		/**
		 * This resolves the schema type for the rs element from the same type system as
		 * RsDocument. The handle string has to match the compiled schema exactly.
		 */
		final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				Rs.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
				.resolveHandle("rs513aelemtype");

		public static interface Het extends XmlObject {
			/**
			 * Enum type of the het type attribute
			 */

			public static interface Type extends XmlString {
				/**
				 * This resolves the attribute type that backs Het.Type from the shared schema type
				 * system. It runs when the Type interface is initialized.
				 */
				final SchemaType type = (SchemaType) XmlBeans
						.typeSystemForClassLoader(
								Het.Type.class.getClassLoader(),
								"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
						.resolveHandle("type9d9dattrtype");

				/**
				 * This returns the constant for the current text. Cast it to Het.Type.Enum to
				 * compare against EST and OBS.
				 */
				public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

				public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

				/**
				 * Reading these constants initializes Enum first, which builds its table.
				 * forString therefore already has entries to find when these fields are set.
				 */
				static final Enum EST = Enum.forString("est");
				static final Enum OBS = Enum.forString("obs");

				/**
				 * These copy the Enum codes onto the interface, so callers can write
				 * Het.Type.INT_EST without naming the inner Enum class.
				 */
				static final int INT_EST = Enum.INT_EST;
				static final int INT_OBS = Enum.INT_OBS;

				/**
				 * Enum constants for Het$Type
				 */
				public static final class Enum extends
						org.apache.xmlbeans.StringEnumAbstractBase {
					/**
					 * Returns the enum constant of the specified string.
					 */
					public static Enum forString(String s) {
						// Lookup is by exact string match against the table entries.
						return (Enum) table.forString(s);
					}

					/**
					 * Returns the enum constant with the specified int value.
					 */
					public static Enum forInt(int i) {
						return (Enum) table.forInt(i);
					}

					private Enum(String s, int i) {
						super(s, i);
					}

					/**
					 * These codes start at 1 and follow the table order. Switch statements on
					 * intValue() depend on them, so existing numbers must not be renumbered.
					 */
					static final int INT_EST = 1;
					static final int INT_OBS = 2;

					/**
					 * The table is the only source forString and forInt consult. Each string and
					 * int pair here must match the constants above, or the lookups return the
					 * wrong constant. New values need an entry here and a matching INT_ constant.
					 */
					public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
							new Enum[] { new Enum("est", INT_EST),
									new Enum("obs", INT_OBS), });
					private static final long serialVersionUID = 1L;

					/**
					 * Deserialization would otherwise create a second Enum object for the same
					 * value. Mapping back through forInt returns the constant from the table, so
					 * identity comparisons (==) against EST and OBS still hold after a
					 * serialization round trip.
					 */
					private java.lang.Object readResolve() {
						return forInt(intValue());
					}
				}

				/**
				 * A factory class with static methods for creating instances of
				 * this type.
				 */

				public static final class Factory {
					/**
					 * This converts a String or an Enum constant into a typed Het.Type value.
					 * Input outside est and obs is rejected by the schema type.
					 */
					public static Type newValue(java.lang.Object obj) {
						return (Type) type.newValue(obj);
					}

					public static Type newInstance() {
						return (Type) XmlBeans
								.getContextTypeLoader().newInstance(type, null);
					}

					public static Type newInstance(XmlOptions options) {
						return (Type) XmlBeans
								.getContextTypeLoader().newInstance(type,
										options);
					}

					private Factory() {
					} // No instance of this class allowed
				}
			}

			/**
			 * Gets the value of the type attribute
			 */
			Type.Enum getType();

			/**
			 * Gets (as xml) the value of the type attribute
			 */
			Type xgetType();

			/**
			 * Sets the value of the type attribute
			 */
			void setType(Type.Enum type);

			/**
			 * Sets (as xml) the value of the type attribute
			 */
			void xsetType(Type type);

			/**
			 * Gets the value of the value attribute
			 */
			float getValue();

			/**
			 * Gets (as xml) the value of the value attribute
			 */
			XmlFloat xgetValue();

			/**
			 * Sets the value of the value attribute
			 */
			void setValue(float value);

			/**
			 * Sets (as xml) the value of the value attribute
			 */
			void xsetValue(XmlFloat value);

			/**
			 * Gets the value of the stdError attribute
			 */
			float getStdError();

			/**
			 * Gets (as xml) the value of the stdError attribute
			 */
			XmlFloat xgetStdError();

			/**
			 * True if has the stdError attribute
			 */
			boolean isSetStdError();

			/**
			 * Sets the value of the stdError attribute
			 */
			void setStdError(float stdError);

			/**
			 * Sets (as xml) the value of the stdError attribute
			 */
			void xsetStdError(XmlFloat stdError);

			/**
			 * Unsets the stdError attribute
			 */
			void unsetStdError();

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static Het newInstance() {
					return (Het) XmlBeans.getContextTypeLoader().newInstance(
							Het.type, null);
				}

				public static Het newInstance(XmlOptions options) {
					return (Het) XmlBeans.getContextTypeLoader().newInstance(
							Het.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for het from the shared type system. Both newInstance
			 * overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							Het.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("hetc437elemtype");
		}

		public static interface Validation extends XmlObject {
			/**
			 * Gets array of all "int" elements
			 */
			int[] getOtherPopBatchIdArray();

			/**
			 * Gets ith "int" element
			 */
			int getOtherPopBatchIdArray(int i);

			/**
			 * Gets (as xml) array of all "int" elements
			 */
			XmlInt[] xgetOtherPopBatchIdArray();

			/**
			 * Gets (as xml) ith "int" element
			 */
			XmlInt xgetOtherPopBatchIdArray(int i);

			/**
			 * Returns number of "int" element
			 */
			int sizeOfOtherPopBatchIdArray();

			/**
			 * Sets array of all "int" element
			 */
			void setOtherPopBatchIdArray(int[] otherPopBatchIdArray);

			/**
			 * Sets ith "int" element
			 */
			void setOtherPopBatchIdArray(int i, int otherPopBatchId);

			/**
			 * Sets (as xml) array of all "int" element
			 */
			void xsetOtherPopBatchIdArray(XmlInt[] otherPopBatchIdArray);

			/**
			 * Sets (as xml) ith "int" element
			 */
			void xsetOtherPopBatchIdArray(int i, XmlInt otherPopBatchId);

			/**
			 * Inserts the value as the ith "int" element
			 */
			void insertOtherPopBatchId(int i, int otherPopBatchId);

			/**
			 * Appends the value as the last "int" element
			 */
			void addOtherPopBatchId(int otherPopBatchId);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith "int"
			 * element
			 */
			XmlInt insertNewOtherPopBatchId(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last "int"
			 * element
			 */
			XmlInt addNewOtherPopBatchId();

			/**
			 * Removes the ith "int" element
			 */
			void removeOtherPopBatchId(int i);

			/**
			 * Gets array of all "int" elements
			 */
			int[] getTwoHit2AlleleBatchIdArray();

			/**
			 * Gets ith "int" element
			 */
			int getTwoHit2AlleleBatchIdArray(int i);

			/**
			 * Gets (as xml) array of all "int" elements
			 */
			XmlInt[] xgetTwoHit2AlleleBatchIdArray();

			/**
			 * Gets (as xml) ith "int" element
			 */
			XmlInt xgetTwoHit2AlleleBatchIdArray(int i);

			/**
			 * Returns number of "int" element
			 */
			int sizeOfTwoHit2AlleleBatchIdArray();

			/**
			 * Sets array of all "int" element
			 */
			void setTwoHit2AlleleBatchIdArray(int[] twoHit2AlleleBatchIdArray);

			/**
			 * Sets ith "int" element
			 */
			void setTwoHit2AlleleBatchIdArray(int i, int twoHit2AlleleBatchId);

			/**
			 * Sets (as xml) array of all "int" element
			 */
			void xsetTwoHit2AlleleBatchIdArray(
					XmlInt[] twoHit2AlleleBatchIdArray);

			/**
			 * Sets (as xml) ith "int" element
			 */
			void xsetTwoHit2AlleleBatchIdArray(int i,
					XmlInt twoHit2AlleleBatchId);

			/**
			 * Inserts the value as the ith "int" element
			 */
			void insertTwoHit2AlleleBatchId(int i, int twoHit2AlleleBatchId);

			/**
			 * Appends the value as the last "int" element
			 */
			void addTwoHit2AlleleBatchId(int twoHit2AlleleBatchId);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith "int"
			 * element
			 */
			XmlInt insertNewTwoHit2AlleleBatchId(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last "int"
			 * element
			 */
			XmlInt addNewTwoHit2AlleleBatchId();

			/**
			 * Removes the ith "int" element
			 */
			void removeTwoHit2AlleleBatchId(int i);

			/**
			 * Gets array of all "int" elements
			 */
			int[] getFrequencyClassArray();

			/**
			 * Gets ith "int" element
			 */
			int getFrequencyClassArray(int i);

			/**
			 * Gets (as xml) array of all "int" elements
			 */
			XmlInt[] xgetFrequencyClassArray();

			/**
			 * Gets (as xml) ith "int" element
			 */
			XmlInt xgetFrequencyClassArray(int i);

			/**
			 * Returns number of "int" element
			 */
			int sizeOfFrequencyClassArray();

			/**
			 * Sets array of all "int" element
			 */
			void setFrequencyClassArray(int[] frequencyClassArray);

			/**
			 * Sets ith "int" element
			 */
			void setFrequencyClassArray(int i, int frequencyClass);

			/**
			 * Sets (as xml) array of all "int" element
			 */
			void xsetFrequencyClassArray(XmlInt[] frequencyClassArray);

			/**
			 * Sets (as xml) ith "int" element
			 */
			void xsetFrequencyClassArray(int i, XmlInt frequencyClass);

			/**
			 * Inserts the value as the ith "int" element
			 */
			void insertFrequencyClass(int i, int frequencyClass);

			/**
			 * Appends the value as the last "int" element
			 */
			void addFrequencyClass(int frequencyClass);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith "int"
			 * element
			 */
			XmlInt insertNewFrequencyClass(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last "int"
			 * element
			 */
			XmlInt addNewFrequencyClass();

			/**
			 * Removes the ith "int" element
			 */
			void removeFrequencyClass(int i);

			/**
			 * Gets array of all "int" elements
			 */
			int[] getHapMapPhaseArray();

			/**
			 * Gets ith "int" element
			 */
			int getHapMapPhaseArray(int i);

			/**
			 * Gets (as xml) array of all "int" elements
			 */
			XmlInt[] xgetHapMapPhaseArray();

			/**
			 * Gets (as xml) ith "int" element
			 */
			XmlInt xgetHapMapPhaseArray(int i);

			/**
			 * Returns number of "int" element
			 */
			int sizeOfHapMapPhaseArray();

			/**
			 * Sets array of all "int" element
			 */
			void setHapMapPhaseArray(int[] hapMapPhaseArray);

			/**
			 * Sets ith "int" element
			 */
			void setHapMapPhaseArray(int i, int hapMapPhase);

			/**
			 * Sets (as xml) array of all "int" element
			 */
			void xsetHapMapPhaseArray(XmlInt[] hapMapPhaseArray);

			/**
			 * Sets (as xml) ith "int" element
			 */
			void xsetHapMapPhaseArray(int i, XmlInt hapMapPhase);

			/**
			 * Inserts the value as the ith "int" element
			 */
			void insertHapMapPhase(int i, int hapMapPhase);

			/**
			 * Appends the value as the last "int" element
			 */
			void addHapMapPhase(int hapMapPhase);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith "int"
			 * element
			 */
			XmlInt insertNewHapMapPhase(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last "int"
			 * element
			 */
			XmlInt addNewHapMapPhase();

			/**
			 * Removes the ith "int" element
			 */
			void removeHapMapPhase(int i);

			/**
			 * Gets array of all "int" elements
			 */
			int[] getTGPPhaseArray();

			/**
			 * Gets ith "int" element
			 */
			int getTGPPhaseArray(int i);

			/**
			 * Gets (as xml) array of all "int" elements
			 */
			XmlInt[] xgetTGPPhaseArray();

			/**
			 * Gets (as xml) ith "int" element
			 */
			XmlInt xgetTGPPhaseArray(int i);

			/**
			 * Returns number of "int" element
			 */
			int sizeOfTGPPhaseArray();

			/**
			 * Sets array of all "int" element
			 */
			void setTGPPhaseArray(int[] tgpPhaseArray);

			/**
			 * Sets ith "int" element
			 */
			void setTGPPhaseArray(int i, int tgpPhase);

			/**
			 * Sets (as xml) array of all "int" element
			 */
			void xsetTGPPhaseArray(XmlInt[] tgpPhaseArray);

			/**
			 * Sets (as xml) ith "int" element
			 */
			void xsetTGPPhaseArray(int i, XmlInt tgpPhase);

			/**
			 * Inserts the value as the ith "int" element
			 */
			void insertTGPPhase(int i, int tgpPhase);

			/**
			 * Appends the value as the last "int" element
			 */
			void addTGPPhase(int tgpPhase);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith "int"
			 * element
			 */
			XmlInt insertNewTGPPhase(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last "int"
			 * element
			 */
			XmlInt addNewTGPPhase();

			/**
			 * Removes the ith "int" element
			 */
			void removeTGPPhase(int i);

			/**
			 * Gets array of all suspectEvidence elements
			 */
			String[] getSuspectEvidenceArray();

			/**
			 * Gets ith suspectEvidence element
			 */
			String getSuspectEvidenceArray(int i);

			/**
			 * Gets (as xml) array of all suspectEvidence elements
			 */
			XmlString[] xgetSuspectEvidenceArray();

			/**
			 * Gets (as xml) ith suspectEvidence element
			 */
			XmlString xgetSuspectEvidenceArray(int i);

			/**
			 * Returns number of suspectEvidence element
			 */
			int sizeOfSuspectEvidenceArray();

			/**
			 * Sets array of all suspectEvidence element
			 */
			void setSuspectEvidenceArray(String[] suspectEvidenceArray);

			/**
			 * Sets ith suspectEvidence element
			 */
			void setSuspectEvidenceArray(int i, String suspectEvidence);

			/**
			 * Sets (as xml) array of all suspectEvidence element
			 */
			void xsetSuspectEvidenceArray(XmlString[] suspectEvidenceArray);

			/**
			 * Sets (as xml) ith suspectEvidence element
			 */
			void xsetSuspectEvidenceArray(int i, XmlString suspectEvidence);

			/**
			 * Inserts the value as the ith suspectEvidence element
			 */
			void insertSuspectEvidence(int i, String suspectEvidence);

			/**
			 * Appends the value as the last suspectEvidence element
			 */
			void addSuspectEvidence(String suspectEvidence);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith
			 * suspectEvidence element
			 */
			XmlString insertNewSuspectEvidence(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last
			 * suspectEvidence element
			 */
			XmlString addNewSuspectEvidence();

			/**
			 * Removes the ith suspectEvidence element
			 */
			void removeSuspectEvidence(int i);

			/**
			 * Gets the value of the byCluster element
			 */
			boolean getByCluster();

			/**
			 * Gets (as xml) the value of the byCluster element
			 */
			XmlBoolean xgetByCluster();

			/**
			 * True if has at least one instance of the byCluster element
			 */
			boolean isSetByCluster();

			/**
			 * Sets the value of the byCluster element
			 */
			void setByCluster(boolean byCluster);

			/**
			 * Sets (as xml) the value of the byCluster element
			 */
			void xsetByCluster(XmlBoolean byCluster);

			/**
			 * Unsets all instances of the byCluster element
			 */
			void unsetByCluster();

			/**
			 * Gets the value of the byFrequency element
			 */
			boolean getByFrequency();

			/**
			 * Gets (as xml) the value of the byFrequency element
			 */
			XmlBoolean xgetByFrequency();

			/**
			 * True if has at least one instance of the byFrequency element
			 */
			boolean isSetByFrequency();

			/**
			 * Sets the value of the byFrequency element
			 */
			void setByFrequency(boolean byFrequency);

			/**
			 * Sets (as xml) the value of the byFrequency element
			 */
			void xsetByFrequency(XmlBoolean byFrequency);

			/**
			 * Unsets all instances of the byFrequency element
			 */
			void unsetByFrequency();

			/**
			 * Gets the value of the byOtherPop element
			 */
			boolean getByOtherPop();

			/**
			 * Gets (as xml) the value of the byOtherPop element
			 */
			XmlBoolean xgetByOtherPop();

			/**
			 * True if has at least one instance of the byOtherPop element
			 */
			boolean isSetByOtherPop();

			/**
			 * Sets the value of the byOtherPop element
			 */
			void setByOtherPop(boolean byOtherPop);

			/**
			 * Sets (as xml) the value of the byOtherPop element
			 */
			void xsetByOtherPop(XmlBoolean byOtherPop);

			/**
			 * Unsets all instances of the byOtherPop element
			 */
			void unsetByOtherPop();

			/**
			 * Gets the value of the by2Hit2Allele element
			 */
			boolean getBy2Hit2Allele();

			/**
			 * Gets (as xml) the value of the by2Hit2Allele element
			 */
			XmlBoolean xgetBy2Hit2Allele();

			/**
			 * True if has at least one instance of the by2Hit2Allele element
			 */
			boolean isSetBy2Hit2Allele();

			/**
			 * Sets the value of the by2Hit2Allele element
			 */
			void setBy2Hit2Allele(boolean by2Hit2Allele);

			/**
			 * Sets (as xml) the value of the by2Hit2Allele element
			 */
			void xsetBy2Hit2Allele(XmlBoolean by2Hit2Allele);

			/**
			 * Unsets all instances of the by2Hit2Allele element
			 */
			void unsetBy2Hit2Allele();

			/**
			 * Gets the value of the byHapMap element
			 */
			boolean getByHapMap();

			/**
			 * Gets (as xml) the value of the byHapMap element
			 */
			XmlBoolean xgetByHapMap();

			/**
			 * True if has at least one instance of the byHapMap element
			 */
			boolean isSetByHapMap();

			/**
			 * Sets the value of the byHapMap element
			 */
			void setByHapMap(boolean byHapMap);

			/**
			 * Sets (as xml) the value of the byHapMap element
			 */
			void xsetByHapMap(XmlBoolean byHapMap);

			/**
			 * Unsets all instances of the byHapMap element
			 */
			void unsetByHapMap();

			/**
			 * Gets the value of the by1000G element
			 */
			boolean getBy1000G();

			/**
			 * Gets (as xml) the value of the by1000G element
			 */
			XmlBoolean xgetBy1000G();

			/**
			 * True if has at least one instance of the by1000G element
			 */
			boolean isSetBy1000G();

			/**
			 * Sets the value of the by1000G element
			 */
			void setBy1000G(boolean by1000G);

			/**
			 * Sets (as xml) the value of the by1000G element
			 */
			void xsetBy1000G(XmlBoolean by1000G);

			/**
			 * Unsets all instances of the by1000G element
			 */
			void unsetBy1000G();

			/**
			 * Gets the value of the suspect element
			 */
			boolean getSuspect();

			/**
			 * Gets (as xml) the value of the suspect element
			 */
			XmlBoolean xgetSuspect();

			/**
			 * True if has at least one instance of the suspect element
			 */
			boolean isSetSuspect();

			/**
			 * Sets the value of the suspect element
			 */
			void setSuspect(boolean suspect);

			/**
			 * Sets (as xml) the value of the suspect element
			 */
			void xsetSuspect(XmlBoolean suspect);

			/**
			 * Unsets all instances of the suspect element
			 */
			void unsetSuspect();

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static Validation newInstance() {
					return (Validation) XmlBeans.getContextTypeLoader()
							.newInstance(Validation.type, null);
				}

				public static Validation newInstance(XmlOptions options) {
					return (Validation) XmlBeans.getContextTypeLoader()
							.newInstance(Validation.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for validation from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							Validation.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("validation46a5elemtype");
		}

		public static interface Create extends XmlObject {
			/**
			 * Gets the value of the build attribute
			 */
			int getBuild();

			/**
			 * Gets (as xml) the value of the build attribute
			 */
			XmlInt xgetBuild();

			/**
			 * True if has the build attribute
			 */
			boolean isSetBuild();

			/**
			 * Sets the value of the build attribute
			 */
			void setBuild(int build);

			/**
			 * Sets (as xml) the value of the build attribute
			 */
			void xsetBuild(XmlInt build);

			/**
			 * Unsets the build attribute
			 */
			void unsetBuild();

			/**
			 * Gets the value of the date attribute
			 */
			String getDate();

			/**
			 * Gets (as xml) the value of the date attribute
			 */
			XmlString xgetDate();

			/**
			 * True if has the date attribute
			 */
			boolean isSetDate();

			/**
			 * Sets the value of the date attribute
			 */
			void setDate(String date);

			/**
			 * Sets (as xml) the value of the date attribute
			 */
			void xsetDate(XmlString date);

			/**
			 * Unsets the date attribute
			 */
			void unsetDate();

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static Create newInstance() {
					return (Create) XmlBeans.getContextTypeLoader()
							.newInstance(Create.type, null);
				}

				public static Create newInstance(XmlOptions options) {
					return (Create) XmlBeans.getContextTypeLoader()
							.newInstance(Create.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for create from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							Create.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("create5482elemtype");
		}

		public static interface Update extends XmlObject {
			/**
			 * Gets the value of the build attribute
			 */
			int getBuild();

			/**
			 * Gets (as xml) the value of the build attribute
			 */
			XmlInt xgetBuild();

			/**
			 * True if has the build attribute
			 */
			boolean isSetBuild();

			/**
			 * Sets the value of the build attribute
			 */
			void setBuild(int build);

			/**
			 * Sets (as xml) the value of the build attribute
			 */
			void xsetBuild(XmlInt build);

			/**
			 * Unsets the build attribute
			 */
			void unsetBuild();

			/**
			 * Gets the value of the date attribute
			 */
			String getDate();

			/**
			 * Gets (as xml) the value of the date attribute
			 */
			XmlString xgetDate();

			/**
			 * True if has the date attribute
			 */
			boolean isSetDate();

			/**
			 * Sets the value of the date attribute
			 */
			void setDate(String date);

			/**
			 * Sets (as xml) the value of the date attribute
			 */
			void xsetDate(XmlString date);

			/**
			 * Unsets the date attribute
			 */
			void unsetDate();

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static Update newInstance() {
					return (Update) XmlBeans.getContextTypeLoader()
							.newInstance(Update.type, null);
				}

				public static Update newInstance(XmlOptions options) {
					return (Update) XmlBeans.getContextTypeLoader()
							.newInstance(Update.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for update from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							Update.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("updatea455elemtype");
		}

		public static interface Sequence extends XmlObject {
			/**
			 * Gets the value of the seq5 attribute
			 */
			java.lang.String getSeq5();

			/**
			 * Gets (as xml) the value of the seq5 attribute
			 */
			org.apache.xmlbeans.XmlString xgetSeq5();

			/**
			 * True if has the seq5 attribute
			 */
			boolean isSetSeq5();

			/**
			 * Sets the value of the seq5 attribute
			 */
			void setSeq5(java.lang.String seq5);

			/**
			 * Sets (as xml) the value of the seq5 attribute
			 */
			void xsetSeq5(org.apache.xmlbeans.XmlString seq5);

			/**
			 * Unsets the seq5 attribute
			 */
			void unsetSeq5();

			/**
			 * Gets the value of the observed attribute
			 */
			java.lang.String getObserved();

			/**
			 * Gets (as xml) the value of the observed attribute
			 */
			org.apache.xmlbeans.XmlString xgetObserved();

			/**
			 * Sets the value of the observed attribute
			 */
			void setObserved(java.lang.String observed);

			/**
			 * Sets (as xml) the value of the observed attribute
			 */
			void xsetObserved(org.apache.xmlbeans.XmlString observed);

			/**
			 * Gets the value of the seq3 attribute
			 */
			java.lang.String getSeq3();

			/**
			 * Gets (as xml) the value of the seq3 attribute
			 */
			org.apache.xmlbeans.XmlString xgetSeq3();

			/**
			 * True if has the seq3 attribute
			 */
			boolean isSetSeq3();

			/**
			 * Sets the value of the seq3 attribute
			 */
			void setSeq3(java.lang.String seq3);

			/**
			 * Sets (as xml) the value of the seq3 attribute
			 */
			void xsetSeq3(org.apache.xmlbeans.XmlString seq3);

			/**
			 * Unsets the seq3 attribute
			 */
			void unsetSeq3();

			/**
			 * Gets the value of the exemplarSs attribute
			 */
			int getExemplarSs();

			/**
			 * Gets (as xml) the value of the exemplarSs attribute
			 */
			org.apache.xmlbeans.XmlInt xgetExemplarSs();

			/**
			 * Sets the value of the exemplarSs attribute
			 */
			void setExemplarSs(int exemplarSs);

			/**
			 * Sets (as xml) the value of the exemplarSs attribute
			 */
			void xsetExemplarSs(org.apache.xmlbeans.XmlInt exemplarSs);

			/**
			 * Gets the value of the ancestralAllele attribute
			 */
			java.lang.String getAncestralAllele();

			/**
			 * Gets (as xml) the value of the ancestralAllele attribute
			 */
			org.apache.xmlbeans.XmlString xgetAncestralAllele();

			/**
			 * True if has the ancestralAllele attribute
			 */
			boolean isSetAncestralAllele();

			/**
			 * Sets the value of the ancestralAllele attribute
			 */
			void setAncestralAllele(java.lang.String ancestralAllele);

			/**
			 * Sets (as xml) the value of the ancestralAllele attribute
			 */
			void xsetAncestralAllele(org.apache.xmlbeans.XmlString ancestralAllele);

			/**
			 * Unsets the ancestralAllele attribute
			 */
			void unsetAncestralAllele();

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static Sequence newInstance() {
					return (Sequence) XmlBeans.getContextTypeLoader()
							.newInstance(Sequence.type, null);
				}

				public static Sequence newInstance(XmlOptions options) {
					return (Sequence) XmlBeans.getContextTypeLoader()
							.newInstance(Sequence.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for sequence from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							Sequence.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("sequence225delemtype");
		}

		public static interface MergeHistory extends XmlObject {
			/**
			 * Gets the value of the rsId attribute
			 */
			int getRsId();

			/**
			 * Gets (as xml) the value of the rsId attribute
			 */
			XmlInt xgetRsId();

			/**
			 * Sets the value of the rsId attribute
			 */
			void setRsId(int rsId);

			/**
			 * Sets (as xml) the value of the rsId attribute
			 */
			void xsetRsId(XmlInt rsId);

			/**
			 * Gets the value of the buildId attribute
			 */
			int getBuildId();

			/**
			 * Gets (as xml) the value of the buildId attribute
			 */
			XmlInt xgetBuildId();

			/**
			 * True if has the buildId attribute
			 */
			boolean isSetBuildId();

			/**
			 * Sets the value of the buildId attribute
			 */
			void setBuildId(int buildId);

			/**
			 * Sets (as xml) the value of the buildId attribute
			 */
			void xsetBuildId(XmlInt buildId);

			/**
			 * Unsets the buildId attribute
			 */
			void unsetBuildId();

			/**
			 * Gets the value of the orientFlip attribute
			 */
			boolean getOrientFlip();

			/**
			 * Gets (as xml) the value of the orientFlip attribute
			 */
			XmlBoolean xgetOrientFlip();

			/**
			 * True if has the orientFlip attribute
			 */
			boolean isSetOrientFlip();

			/**
			 * Sets the value of the orientFlip attribute
			 */
			void setOrientFlip(boolean orientFlip);

			/**
			 * Sets (as xml) the value of the orientFlip attribute
			 */
			void xsetOrientFlip(XmlBoolean orientFlip);

			/**
			 * Unsets the orientFlip attribute
			 */
			void unsetOrientFlip();

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static MergeHistory newInstance() {
					return (MergeHistory) XmlBeans.getContextTypeLoader()
							.newInstance(MergeHistory.type, null);
				}

				public static MergeHistory newInstance(XmlOptions options) {
					return (MergeHistory) XmlBeans.getContextTypeLoader()
							.newInstance(MergeHistory.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for MERGE_HISTORY from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							MergeHistory.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("mergehistoryfe42elemtype");
		}

		/**
		 * Unlike the other nested types, this one extends XmlInteger. Its element carries integer
		 * text content, read through the XmlInteger accessors, alongside the optional allele
		 * attribute declared here.
		 */
		public static interface AlleleOrigin extends XmlInteger {
			/**
			 * Gets the value of the allele attribute
			 */
			java.lang.String getAllele();

			/**
			 * Gets (as xml) the value of the allele attribute
			 */
			org.apache.xmlbeans.XmlString xgetAllele();

			/**
			 * True if has the allele attribute
			 */
			boolean isSetAllele();

			/**
			 * Sets the value of the allele attribute
			 */
			void setAllele(java.lang.String allele);

			/**
			 * Sets (as xml) the value of the allele attribute
			 */
			void xsetAllele(org.apache.xmlbeans.XmlString allele);

			/**
			 * Unsets the allele attribute
			 */
			void unsetAllele();

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static AlleleOrigin newInstance() {
					return (AlleleOrigin) XmlBeans.getContextTypeLoader()
							.newInstance(AlleleOrigin.type, null);
				}

				public static AlleleOrigin newInstance(XmlOptions options) {
					return (AlleleOrigin) XmlBeans.getContextTypeLoader()
							.newInstance(AlleleOrigin.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for alleleOrigin from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							AlleleOrigin.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("alleleorigine57belemtype");
		}

		public static interface Phenotype extends XmlObject {
			/**
			 * Gets array of all clinicalSignificance elements
			 */
			String[] getClinicalSignificanceArray();

			/**
			 * Gets ith clinicalSignificance element
			 */
			String getClinicalSignificanceArray(int i);

			/**
			 * Gets (as xml) array of all clinicalSignificance elements
			 */
			XmlString[] xgetClinicalSignificanceArray();

			/**
			 * Gets (as xml) ith clinicalSignificance element
			 */
			XmlString xgetClinicalSignificanceArray(int i);

			/**
			 * Returns number of clinicalSignificance element
			 */
			int sizeOfClinicalSignificanceArray();

			/**
			 * Sets array of all clinicalSignificance element
			 */
			void setClinicalSignificanceArray(String[] clinicalSignificanceArray);

			/**
			 * Sets ith clinicalSignificance element
			 */
			void setClinicalSignificanceArray(int i, String clinicalSignificance);

			/**
			 * Sets (as xml) array of all clinicalSignificance element
			 */
			void xsetClinicalSignificanceArray(
					XmlString[] clinicalSignificanceArray);

			/**
			 * Sets (as xml) ith clinicalSignificance element
			 */
			void xsetClinicalSignificanceArray(int i,
					XmlString clinicalSignificance);

			/**
			 * Inserts the value as the ith clinicalSignificance element
			 */
			void insertClinicalSignificance(int i, String clinicalSignificance);

			/**
			 * Appends the value as the last clinicalSignificance element
			 */
			void addClinicalSignificance(String clinicalSignificance);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith
			 * clinicalSignificance element
			 */
			XmlString insertNewClinicalSignificance(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last
			 * clinicalSignificance element
			 */
			XmlString addNewClinicalSignificance();

			/**
			 * Removes the ith clinicalSignificance element
			 */
			void removeClinicalSignificance(int i);

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static Phenotype newInstance() {
					return (Phenotype) XmlBeans.getContextTypeLoader()
							.newInstance(Phenotype.type, null);
				}

				public static Phenotype newInstance(XmlOptions options) {
					return (Phenotype) XmlBeans.getContextTypeLoader()
							.newInstance(Phenotype.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for phenotype from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							Phenotype.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("phenotype9546elemtype");
		}

		public static interface BioSource extends XmlObject {
			/**
			 * Gets array of all genome elements
			 */
			String[] getGenomeArray();

			/**
			 * Gets ith genome element
			 */
			String getGenomeArray(int i);

			/**
			 * Gets (as xml) array of all genome elements
			 */
			XmlString[] xgetGenomeArray();

			/**
			 * Gets (as xml) ith genome element
			 */
			XmlString xgetGenomeArray(int i);

			/**
			 * Returns number of genome element
			 */
			int sizeOfGenomeArray();

			/**
			 * Sets array of all genome element
			 */
			void setGenomeArray(String[] genomeArray);

			/**
			 * Sets ith genome element
			 */
			void setGenomeArray(int i, String genome);

			/**
			 * Sets (as xml) array of all genome element
			 */
			void xsetGenomeArray(XmlString[] genomeArray);

			/**
			 * Sets (as xml) ith genome element
			 */
			void xsetGenomeArray(int i, XmlString genome);

			/**
			 * Inserts the value as the ith genome element
			 */
			void insertGenome(int i, String genome);

			/**
			 * Appends the value as the last genome element
			 */
			void addGenome(String genome);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith genome
			 * element
			 */
			XmlString insertNewGenome(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last genome
			 * element
			 */
			XmlString addNewGenome();

			/**
			 * Removes the ith genome element
			 */
			void removeGenome(int i);

			/**
			 * Gets array of all origin elements
			 */
			String[] getOriginArray();

			/**
			 * Gets ith origin element
			 */
			String getOriginArray(int i);

			/**
			 * Gets (as xml) array of all origin elements
			 */
			XmlString[] xgetOriginArray();

			/**
			 * Gets (as xml) ith origin element
			 */
			XmlString xgetOriginArray(int i);

			/**
			 * Returns number of origin element
			 */
			int sizeOfOriginArray();

			/**
			 * Sets array of all origin element
			 */
			void setOriginArray(String[] originArray);

			/**
			 * Sets ith origin element
			 */
			void setOriginArray(int i, String origin);

			/**
			 * Sets (as xml) array of all origin element
			 */
			void xsetOriginArray(XmlString[] originArray);

			/**
			 * Sets (as xml) ith origin element
			 */
			void xsetOriginArray(int i, XmlString origin);

			/**
			 * Inserts the value as the ith origin element
			 */
			void insertOrigin(int i, String origin);

			/**
			 * Appends the value as the last origin element
			 */
			void addOrigin(String origin);

			/**
			 * Inserts and returns a new empty value (as xml) as the ith origin
			 * element
			 */
			XmlString insertNewOrigin(int i);

			/**
			 * Appends and returns a new empty value (as xml) as the last origin
			 * element
			 */
			XmlString addNewOrigin();

			/**
			 * Removes the ith origin element
			 */
			void removeOrigin(int i);

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static BioSource newInstance() {
					return (BioSource) XmlBeans.getContextTypeLoader()
							.newInstance(BioSource.type, null);
				}

				public static BioSource newInstance(XmlOptions options) {
					return (BioSource) XmlBeans.getContextTypeLoader()
							.newInstance(BioSource.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for bioSource from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							BioSource.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("biosource8f8belemtype");
		}

		public static interface Frequency extends XmlObject {
			/**
			 * Gets the value of the freq attribute
			 */
			double getFreq();

			/**
			 * Gets (as xml) the value of the freq attribute
			 */
			XmlDouble xgetFreq();

			/**
			 * True if has the freq attribute
			 */
			boolean isSetFreq();

			/**
			 * Sets the value of the freq attribute
			 */
			void setFreq(double freq);

			/**
			 * Sets (as xml) the value of the freq attribute
			 */
			void xsetFreq(XmlDouble freq);

			/**
			 * Unsets the freq attribute
			 */
			void unsetFreq();

			/**
			 * Gets the value of the allele attribute
			 */
			java.lang.String getAllele();

			/**
			 * Gets (as xml) the value of the allele attribute
			 */
			org.apache.xmlbeans.XmlString xgetAllele();

			/**
			 * True if has the allele attribute
			 */
			boolean isSetAllele();

			/**
			 * Sets the value of the allele attribute
			 */
			void setAllele(java.lang.String allele);

			/**
			 * Sets (as xml) the value of the allele attribute
			 */
			void xsetAllele(org.apache.xmlbeans.XmlString allele);

			/**
			 * Unsets the allele attribute
			 */
			void unsetAllele();

			/**
			 * Gets the value of the popId attribute
			 */
			java.math.BigInteger getPopId();

			/**
			 * Gets (as xml) the value of the popId attribute
			 */
			org.apache.xmlbeans.XmlInteger xgetPopId();

			/**
			 * True if has the popId attribute
			 */
			boolean isSetPopId();

			/**
			 * Sets the value of the popId attribute
			 */
			void setPopId(java.math.BigInteger popId);

			/**
			 * Sets (as xml) the value of the popId attribute
			 */
			void xsetPopId(org.apache.xmlbeans.XmlInteger popId);

			/**
			 * Unsets the popId attribute
			 */
			void unsetPopId();

			/**
			 * Gets the value of the sampleSize attribute
			 */
			java.math.BigInteger getSampleSize();

			/**
			 * Gets (as xml) the value of the sampleSize attribute
			 */
			org.apache.xmlbeans.XmlInteger xgetSampleSize();

			/**
			 * True if has the sampleSize attribute
			 */
			boolean isSetSampleSize();

			/**
			 * Sets the value of the sampleSize attribute
			 */
			void setSampleSize(java.math.BigInteger sampleSize);

			/**
			 * Sets (as xml) the value of the sampleSize attribute
			 */
			void xsetSampleSize(org.apache.xmlbeans.XmlInteger sampleSize);

			/**
			 * Unsets the sampleSize attribute
			 */
			void unsetSampleSize();

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				public static Frequency newInstance() {
					return (Frequency) XmlBeans.getContextTypeLoader()
							.newInstance(Frequency.type, null);
				}

				public static Frequency newInstance(XmlOptions options) {
					return (Frequency) XmlBeans.getContextTypeLoader()
							.newInstance(Frequency.type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}

			/**
			 * This resolves the schema type for frequency from the shared type system. Both
			 * newInstance overloads depend on it.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							Frequency.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("frequency6e92elemtype");
		}

		/**
		 * Enum type of the snpClass attribute
		 */

		public static interface SnpClass extends XmlString {
			/**
			 * This resolves the attribute type for snpClass. Its values are limited to the strings
			 * in Enum.table.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							SnpClass.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("snpclassde77attrtype");

			/**
			 * This returns the constant for the current text. Cast it to SnpClass.Enum to compare
			 * against the constants above.
			 */
			public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

			public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

			/**
			 * Reading these constants initializes Enum first, which builds its table. Each string
			 * must be spelled exactly as in the table for forString to find it.
			 */
			static final Enum SNP = Enum.forString("snp");
			static final Enum IN_DEL = Enum.forString("in-del");
			static final Enum HETEROZYGOUS = Enum.forString("heterozygous");
			static final Enum MICROSATELLITE = Enum.forString("microsatellite");
			static final Enum NAMED_LOCUS = Enum.forString("named-locus");
			static final Enum NO_VARIATION = Enum.forString("no-variation");
			static final Enum MIXED = Enum.forString("mixed");
			static final Enum MULTINUCLEOTIDE_POLYMORPHISM = Enum
					.forString("multinucleotide-polymorphism");

			/**
			 * These copy the Enum codes onto the interface, so callers can write SnpClass.INT_SNP
			 * without naming the inner Enum class.
			 */
			static final int INT_SNP = Enum.INT_SNP;
			static final int INT_IN_DEL = Enum.INT_IN_DEL;
			static final int INT_HETEROZYGOUS = Enum.INT_HETEROZYGOUS;
			static final int INT_MICROSATELLITE = Enum.INT_MICROSATELLITE;
			static final int INT_NAMED_LOCUS = Enum.INT_NAMED_LOCUS;
			static final int INT_NO_VARIATION = Enum.INT_NO_VARIATION;
			static final int INT_MIXED = Enum.INT_MIXED;
			static final int INT_MULTINUCLEOTIDE_POLYMORPHISM = Enum.INT_MULTINUCLEOTIDE_POLYMORPHISM;

			/**
			 * Enum constants for SnpClass
			 */
			public static final class Enum extends
					org.apache.xmlbeans.StringEnumAbstractBase {
				/**
				 * Returns the enum constant of the specified string.
				 */
				public static Enum forString(String s) {
					// Lookup is by exact string match, so "in-del" matches and "in_del" does not.
					return (Enum) table.forString(s);
				}

				/**
				 * Returns the enum constant with the specified int value.
				 */
				public static Enum forInt(int i) {
					return (Enum) table.forInt(i);
				}

				private Enum(String s, int i) {
					super(s, i);
				}

				/**
				 * These codes run 1 to 8 in table order. Callers can switch on intValue() against
				 * them, so renumbering changes the meaning of stored or serialized values.
				 */
				static final int INT_SNP = 1;
				static final int INT_IN_DEL = 2;
				static final int INT_HETEROZYGOUS = 3;
				static final int INT_MICROSATELLITE = 4;
				static final int INT_NAMED_LOCUS = 5;
				static final int INT_NO_VARIATION = 6;
				static final int INT_MIXED = 7;
				static final int INT_MULTINUCLEOTIDE_POLYMORPHISM = 8;

				/**
				 * The table is the only source forString and forInt consult. The eight entries
				 * pair each schema string with its INT_ code (for example "in-del" with 2). Keep
				 * this table and the INT_ constants in step.
				 */
				public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
						new Enum[] { new Enum("snp", INT_SNP),
								new Enum("in-del", INT_IN_DEL),
								new Enum("heterozygous", INT_HETEROZYGOUS),
								new Enum("microsatellite", INT_MICROSATELLITE),
								new Enum("named-locus", INT_NAMED_LOCUS),
								new Enum("no-variation", INT_NO_VARIATION),
								new Enum("mixed", INT_MIXED),
								new Enum("multinucleotide-polymorphism",
										INT_MULTINUCLEOTIDE_POLYMORPHISM), });
				private static final long serialVersionUID = 1L;

				/**
				 * Deserialization would otherwise create a second Enum object for the same value.
				 * Resolving through forInt returns the shared constant, so == against SNP, MIXED
				 * and the rest stays valid.
				 */
				private java.lang.Object readResolve() {
					return forInt(intValue());
				}
			}

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				/**
				 * This converts a String or an Enum constant into a typed SnpClass value. Strings
				 * must be one of the eight table entries.
				 */
				public static SnpClass newValue(java.lang.Object obj) {
					return (SnpClass) type.newValue(obj);
				}

				public static SnpClass newInstance() {
					return (SnpClass) XmlBeans
							.getContextTypeLoader().newInstance(type, null);
				}

				public static SnpClass newInstance(XmlOptions options) {
					return (SnpClass) XmlBeans
							.getContextTypeLoader().newInstance(type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * Enum type of the snpType attribute
		 */

		public static interface SnpType extends XmlString {
			/**
			 * This resolves the attribute type for snpType. Its values are limited to the strings
			 * in Enum.table.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							SnpType.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("snptypef363attrtype");

			/**
			 * This returns the constant for the current text. Cast it to SnpType.Enum to compare
			 * against the constants above.
			 */
			public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

			public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

			/**
			 * Reading these constants initializes Enum first, which builds its table. Each string
			 * must be spelled exactly as in the table for forString to find it.
			 */
			static final Enum NOTWITHDRAWN = Enum.forString("notwithdrawn");
			static final Enum ARTIFACT = Enum.forString("artifact");
			static final Enum GENE_DUPLICATION = Enum
					.forString("gene-duplication");
			static final Enum DUPLICATE_SUBMISSION = Enum
					.forString("duplicate-submission");
			static final Enum NOTSPECIFIED = Enum.forString("notspecified");
			static final Enum AMBIGUOUS_LOCATION = Enum
					.forString("ambiguous-location");
			static final Enum LOW_MAP_QUALITY = Enum
					.forString("low-map-quality");

			/**
			 * These copy the Enum codes onto the interface, so callers can write
			 * SnpType.INT_ARTIFACT without naming the inner Enum class.
			 */
			static final int INT_NOTWITHDRAWN = Enum.INT_NOTWITHDRAWN;
			static final int INT_ARTIFACT = Enum.INT_ARTIFACT;
			static final int INT_GENE_DUPLICATION = Enum.INT_GENE_DUPLICATION;
			static final int INT_DUPLICATE_SUBMISSION = Enum.INT_DUPLICATE_SUBMISSION;
			static final int INT_NOTSPECIFIED = Enum.INT_NOTSPECIFIED;
			static final int INT_AMBIGUOUS_LOCATION = Enum.INT_AMBIGUOUS_LOCATION;
			static final int INT_LOW_MAP_QUALITY = Enum.INT_LOW_MAP_QUALITY;

			/**
			 * Enum constants for SnpType
			 */
			public static final class Enum extends
					org.apache.xmlbeans.StringEnumAbstractBase {
				/**
				 * Returns the enum constant of the specified string.
				 */
				public static Enum forString(String s) {
					// Lookup is by exact string match against the table entries, including the
					// hyphens.
					return (Enum) table.forString(s);
				}

				/**
				 * Returns the enum constant with the specified int value.
				 */
				public static Enum forInt(int i) {
					return (Enum) table.forInt(i);
				}

				private Enum(String s, int i) {
					super(s, i);
				}

				/**
				 * These codes run 1 to 7 in table order. Callers can switch on intValue() against
				 * them, so renumbering changes the meaning of stored or serialized values.
				 */
				static final int INT_NOTWITHDRAWN = 1;
				static final int INT_ARTIFACT = 2;
				static final int INT_GENE_DUPLICATION = 3;
				static final int INT_DUPLICATE_SUBMISSION = 4;
				static final int INT_NOTSPECIFIED = 5;
				static final int INT_AMBIGUOUS_LOCATION = 6;
				static final int INT_LOW_MAP_QUALITY = 7;

				/**
				 * The table is the only source forString and forInt consult. The seven entries
				 * pair each schema string with its INT_ code (for example "artifact" with 2). Keep
				 * this table and the INT_ constants in step.
				 */
				public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
						new Enum[] { new Enum("notwithdrawn", INT_NOTWITHDRAWN),
								new Enum("artifact", INT_ARTIFACT),
								new Enum("gene-duplication",
										INT_GENE_DUPLICATION),
								new Enum("duplicate-submission",
										INT_DUPLICATE_SUBMISSION),
								new Enum("notspecified", INT_NOTSPECIFIED),
								new Enum("ambiguous-location",
										INT_AMBIGUOUS_LOCATION),
								new Enum("low-map-quality", INT_LOW_MAP_QUALITY), });
				private static final long serialVersionUID = 1L;

				/**
				 * Deserialization would otherwise create a second Enum object for the same value.
				 * Resolving through forInt returns the shared constant, so == against NOTWITHDRAWN
				 * and the rest stays valid.
				 */
				private java.lang.Object readResolve() {
					return forInt(intValue());
				}
			}

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				/**
				 * This converts a String or an Enum constant into a typed SnpType value. Strings
				 * must be one of the seven table entries.
				 */
				public static SnpType newValue(java.lang.Object obj) {
					return (SnpType) type.newValue(obj);
				}

				public static SnpType newInstance() {
					return (SnpType) XmlBeans
							.getContextTypeLoader().newInstance(type, null);
				}

				public static SnpType newInstance(XmlOptions options) {
					return (SnpType) XmlBeans
							.getContextTypeLoader().newInstance(type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}

		/**
		 * Enum type of the molType attribute
		 */

		public static interface MolType extends XmlString {
			/**
			 * This resolves the attribute type for molType. Its values are limited to the strings
			 * in Enum.table.
			 */
			final SchemaType type = (SchemaType) XmlBeans
					.typeSystemForClassLoader(
							MolType.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
					.resolveHandle("moltype5ceeattrtype");

			/**
			 * This returns the constant for the current text. Cast it to MolType.Enum to compare
			 * against the constants above.
			 */
			public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

			public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

			/**
			 * Reading these constants initializes Enum first, which builds its table. Each string
			 * must be spelled exactly as in the table for forString to find it.
			 */
			static final Enum GENOMIC = Enum.forString("genomic");
			static final Enum C_DNA = Enum.forString("cDNA");
			static final Enum MITO = Enum.forString("mito");
			static final Enum CHLORO = Enum.forString("chloro");
			static final Enum UNKNOWN = Enum.forString("unknown");

			/**
			 * These copy the Enum codes onto the interface, so callers can write
			 * MolType.INT_GENOMIC without naming the inner Enum class.
			 */
			static final int INT_GENOMIC = Enum.INT_GENOMIC;
			static final int INT_C_DNA = Enum.INT_C_DNA;
			static final int INT_MITO = Enum.INT_MITO;
			static final int INT_CHLORO = Enum.INT_CHLORO;
			static final int INT_UNKNOWN = Enum.INT_UNKNOWN;

			/**
			 * Enum constants for MolType
			 */
			public static final class Enum extends
					org.apache.xmlbeans.StringEnumAbstractBase {
				/**
				 * Returns the enum constant of the specified string.
				 */
				public static Enum forString(String s) {
					// Lookup is by exact string match, so "cDNA" matches and "cdna" does not.
					return (Enum) table.forString(s);
				}

				/**
				 * Returns the enum constant with the specified int value.
				 */
				public static Enum forInt(int i) {
					return (Enum) table.forInt(i);
				}

				private Enum(String s, int i) {
					super(s, i);
				}

				/**
				 * These codes run 1 to 5 in table order. Callers can switch on intValue() against
				 * them, so renumbering changes the meaning of stored or serialized values.
				 */
				static final int INT_GENOMIC = 1;
				static final int INT_C_DNA = 2;
				static final int INT_MITO = 3;
				static final int INT_CHLORO = 4;
				static final int INT_UNKNOWN = 5;

				/**
				 * The table is the only source forString and forInt consult. The five entries pair
				 * each schema string with its INT_ code. Matching is on the exact string, so
				 * "cDNA" must keep its mixed case.
				 */
				public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
						new Enum[] { new Enum("genomic", INT_GENOMIC),
								new Enum("cDNA", INT_C_DNA),
								new Enum("mito", INT_MITO),
								new Enum("chloro", INT_CHLORO),
								new Enum("unknown", INT_UNKNOWN), });
				private static final long serialVersionUID = 1L;

				/**
				 * Deserialization would otherwise create a second Enum object for the same value.
				 * Resolving through forInt returns the shared constant, so == against GENOMIC and
				 * the rest stays valid.
				 */
				private java.lang.Object readResolve() {
					return forInt(intValue());
				}
			}

			/**
			 * A factory class with static methods for creating instances of
			 * this type.
			 */

			public static final class Factory {
				/**
				 * This converts a String or an Enum constant into a typed MolType value. Strings
				 * must be one of the five table entries, matched by exact case.
				 */
				public static MolType newValue(java.lang.Object obj) {
					return (MolType) type.newValue(obj);
				}

				public static MolType newInstance() {
					return (MolType) XmlBeans
							.getContextTypeLoader().newInstance(type, null);
				}

				public static MolType newInstance(XmlOptions options) {
					return (MolType) XmlBeans
							.getContextTypeLoader().newInstance(type, options);
				}

				private Factory() {
				} // No instance of this class allowed
			}
		}
	}
}
