/*
 * Declares the XMLBeans binding for an exchange-set document: a root holding one ExchangeSet,
 * which carries optional SourceDatabase, Query, Summary and Assay children, repeating Rs and
 * BaseURL children, and several scalar string and int values. Each bound interface exposes a
 * static SchemaType, resolved through the generated type system found on its own class loader, and
 * a nested Factory that asks the context type loader to build instances of exactly that type.
 * Callers start from ExchangeSetDocument.Factory.parse or newInstance, then reach content through
 * getExchangeSet and the accessors below. The Class objects used to find the loader are cached
 * lazily in ClassRefs fields shared by these interfaces.
 */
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Document-level wrapper: what the Factory parse methods return is this root, and the actual
 * content sits one level down in the ExchangeSet it holds.
 */
public interface ExchangeSetDocument extends XmlObject {

    /**
     * Resolved once at class initialisation: the conditional fills
     * ClassRefs.exchangeSetDocumentClass on first use and reuses it afterwards, that class's
     * loader locates the generated type system by name, and resolveHandle selects the document
     * type from it. A missing class surfaces as NoClassDefFoundError from ClassRefs.classForName.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassRefs.exchangeSetDocumentClass == null ? (ClassRefs.exchangeSetDocumentClass = ClassRefs.classForName("gov.nih.nlm.ncbi.snp.docsum.ExchangeSetDocument")) : ClassRefs.exchangeSetDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("exchangeset99d1doctype");
    
    ExchangeSetDocument.ExchangeSet getExchangeSet();
    
    void setExchangeSet(ExchangeSetDocument.ExchangeSet exchangeSet);
    
    /**
     * Creates and attaches an empty ExchangeSet and returns it for filling, the usual first step
     * on a document from Factory.newInstance.
     */
    ExchangeSetDocument.ExchangeSet addNewExchangeSet();
    
    /**
     * Optional single children follow a get/isSet/set/addNew/unset pattern, repeating children
     * (Rs, BaseURL) an array pattern with size, indexed access, insert and remove, and scalar
     * values add x-prefixed accessors working with the schema-typed XmlString or XmlInt instead of
     * plain Java values.
     */
    public interface ExchangeSet extends XmlObject {
    	/**
    	 * Same lazy lookup as the document type; the class name uses the binary form with '$' for
    	 * the nested interface, as Class.forName requires.
    	 */
    	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassRefs.exchangeSetClass == null ? (ClassRefs.exchangeSetClass = ClassRefs.classForName("gov.nih.nlm.ncbi.snp.docsum.ExchangeSetDocument$ExchangeSet")) : ClassRefs.exchangeSetClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("exchangeset0b26elemtype");

		/**
		 * SourceDatabase is optional here, so check isSetSourceDatabase when the element may be
		 * absent.
		 */
		ExchangeSetDocument.ExchangeSet.SourceDatabase getSourceDatabase();
		
		boolean isSetSourceDatabase();
		
		void setSourceDatabase(ExchangeSetDocument.ExchangeSet.SourceDatabase sourceDatabase);
		
		/**
		 * Creates an empty SourceDatabase and returns it; set TaxId and Organism on it, which
		 * SourceDatabase exposes without isSet or unset methods.
		 */
		ExchangeSetDocument.ExchangeSet.SourceDatabase addNewSourceDatabase();
		
		/**
		 * Removes the SourceDatabase, after which isSetSourceDatabase reports false.
		 */
		void unsetSourceDatabase();
		
    	RsDocument.Rs[] getRsArray();
    	
    	RsDocument.Rs getRsArray(int i);
    	
    	/**
    	 * Bounds the index of getRsArray(int), setRsArray(int, ...) and removeRs: with three Rs
    	 * children the valid positions are 0, 1 and 2.
    	 */
    	int sizeOfRsArray();
    	
        /**
         * Replaces the whole Rs sequence with the given array, so children not in it are dropped.
         */
        void setRsArray(RsDocument.Rs[] rsArray);
        
        void setRsArray(int i, RsDocument.Rs rs);
        
        /**
         * Creates an empty Rs at position i and returns it; later entries move up by one, so an
         * entry that was at index 2 is found at 3 afterwards.
         */
        RsDocument.Rs insertNewRs(int i);

        /**
         * Appends an empty Rs after the current last one, so its index equals the previous
         * sizeOfRsArray().
         */
        RsDocument.Rs addNewRs();
        
        /**
         * Entries after i shift down by one, so indices captured before the call no longer point
         * at the same Rs.
         */
        void removeRs(int i);
        
        /**
         * Assay is optional like SourceDatabase and Query; its type comes from AssayDocument
         * rather than being nested here.
         */
        AssayDocument.Assay getAssay();
        
        boolean isSetAssay();
        
        void setAssay(AssayDocument.Assay assay);
        
        AssayDocument.Assay addNewAssay();
        
        void unsetAssay();
        
        ExchangeSetDocument.ExchangeSet.Query getQuery();
        
        boolean isSetQuery();
        
        void setQuery(ExchangeSetDocument.ExchangeSet.Query query);
        
        ExchangeSetDocument.ExchangeSet.Query addNewQuery();
        
        void unsetQuery();
        
        /**
         * Summary holds the aggregate counts declared below; create it with addNewSummary before
         * setting any count.
         */
        ExchangeSetDocument.ExchangeSet.Summary getSummary();
        
        boolean isSetSummary();

        void setSummary(ExchangeSetDocument.ExchangeSet.Summary summary);

        ExchangeSetDocument.ExchangeSet.Summary addNewSummary();

        void unsetSummary();
        
        /**
         * BaseURL uses the same array pattern as Rs, with sizeOfBaseURLArray bounding the indexes.
         */
        BaseURLDocument.BaseURL[] getBaseURLArray();
        
        BaseURLDocument.BaseURL getBaseURLArray(int i);
        
        int sizeOfBaseURLArray();

        void setBaseURLArray(BaseURLDocument.BaseURL[] baseURLArray);

        void setBaseURLArray(int i, BaseURLDocument.BaseURL baseURL);

        BaseURLDocument.BaseURL insertNewBaseURL(int i);

        BaseURLDocument.BaseURL addNewBaseURL();

        void removeBaseURL(int i);
        
        String getSetType();
        
        /**
         * Returns the value as the schema-typed XmlString, which can be handed to xsetSetType to
         * copy the typed value.
         */
        XmlString xgetSetType();
        
        /**
         * Tells an absent SetType from a present one before calling getSetType.
         */
        boolean isSetSetType();
        
        void setSetType(String setType);
        
        void xsetSetType(XmlString setType);
        
        /**
         * Removing differs from setting an empty string: after unset, isSetSetType is false.
         */
        void unsetSetType();
        
        /**
         * SetDepth, SpecVersion and Generated repeat the six-method pattern used for SetType.
         */
        String getSetDepth();
        
        XmlString xgetSetDepth();
        
        boolean isSetSetDepth();
        
        void setSetDepth(String setDepth);
        
        void xsetSetDepth(XmlString setDepth);
        
        void unsetSetDepth();
        
        String getSpecVersion();
        
        XmlString xgetSpecVersion();
        
        boolean isSetSpecVersion();
        
        void setSpecVersion(String specVersion);
        
        void xsetSpecVersion(XmlString specVersion);
        
        void unsetSpecVersion();
        
        /**
         * Bound to int and XmlInt rather than String, so the build number is limited to the int
         * range, unlike the BigInteger counts in Summary.
         */
        int getDbSnpBuild();
        
        XmlInt xgetDbSnpBuild();
        
        boolean isSetDbSnpBuild();
        
        void setDbSnpBuild(int dbSnpBuild);
        
        void xsetDbSnpBuild(XmlInt dbSnpBuild);
        
        void unsetDbSnpBuild();
        
        String getGenerated();
        
        XmlString xgetGenerated();
        
        boolean isSetGenerated();
        
        void setGenerated(String generated);
        
        void xsetGenerated(XmlString generated);
        
        void unsetGenerated();

        /**
         * Builds standalone ExchangeSet instances of ExchangeSet.type; this level has no parse
         * methods, so parsing goes through the document Factory.
         */
        public static final class Factory {
        	/**
        	 * Null options leave the loader's defaults in place; the cast holds because the loader
        	 * builds an instance of ExchangeSet.type.
        	 */
        	public static ExchangeSetDocument.ExchangeSet newInstance() {
        		return (ExchangeSetDocument.ExchangeSet) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.ExchangeSet.type, null);
        	}
        	
        	/**
        	 * Forwards the caller's XmlOptions to the context type loader.
        	 */
        	public static ExchangeSetDocument.ExchangeSet newInstance(XmlOptions options) {
        		return (ExchangeSetDocument.ExchangeSet) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.ExchangeSet.type, options);
        	}
        	
        	private Factory() {}
        }

        /**
         * Each counter is an XmlInteger mapped to BigInteger, so counts are not capped at the int
         * or long range, and each can be absent on its own via its isSet and unset methods.
         */
        public interface Summary extends XmlObject {
        	/**
        	 * Same lazy lookup, through ClassRefs.summaryClass.
        	 */
        	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassRefs.summaryClass == null ? (ClassRefs.summaryClass = ClassRefs.classForName("gov.nih.nlm.ncbi.snp.docsum.ExchangeSetDocument$ExchangeSet$Summary")) : ClassRefs.summaryClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("summarye1f4elemtype");

			/**
			 * Use isSetNumRsIds to tell a missing count from one that is zero.
			 */
			BigInteger getNumRsIds();
			
			XmlInteger xgetNumRsIds();
			
			boolean isSetNumRsIds();
			
			/**
			 * Takes a BigInteger, so a caller holding a long wraps it first, e.g.
			 * BigInteger.valueOf(42L).
			 */
			void setNumRsIds(BigInteger numRsIds);
			
			void xsetNumRsIds(XmlInteger numRsIds);
			
			void unsetNumRsIds();
			
			/**
			 * TotalSeqLength and the remaining counters follow the same six-method pattern as
			 * NumRsIds.
			 */
			BigInteger getTotalSeqLength();
			
			XmlInteger xgetTotalSeqLength();
			
			boolean isSetTotalSeqLength();
			
			void setTotalSeqLength(BigInteger totalSeqLength);
			
			void xsetTotalSeqLength(XmlInteger totalSeqLength);
			
			void unsetTotalSeqLength();
			
			BigInteger getNumContigHits();
			
			XmlInteger xgetNumContigHits();
			
			boolean isSetNumContigHits();
			
			void setNumContigHits(BigInteger numContigHits);
			
			void xsetNumContigHits(XmlInteger numContigHits);
			
			void unsetNumContigHits();
			
			BigInteger getNumGeneHits();
			
			XmlInteger xgetNumGeneHits();
			
			boolean isSetNumGeneHits();
			
			void setNumGeneHits(BigInteger numGeneHits);
			
			void xsetNumGeneHits(XmlInteger numGeneHits);
			
			void unsetNumGeneHits();
			
			BigInteger getNumGiHits();
			
			XmlInteger xgetNumGiHits();
			
			boolean isSetNumGiHits();
			
			void setNumGiHits(BigInteger numGiHits);
			
			void xsetNumGiHits(XmlInteger numGiHits);
			
			void unsetNumGiHits();
			
			BigInteger getNum3DStructs();
			
			XmlInteger xgetNum3DStructs();
			
			boolean isSetNum3DStructs();
			
			void setNum3DStructs(BigInteger num3DStructs);

			void xsetNum3DStructs(XmlInteger num3dStructs);

			void unsetNum3DStructs();
			
			BigInteger getNumAlleleFreqs();
			
			XmlInteger xgetNumAlleleFreqs();
			
			boolean isSetNumAlleleFreqs();
			
			void setNumAlleleFreqs(BigInteger numAlleleFreqs);

			void xsetNumAlleleFreqs(XmlInteger numALleleFreqs);

			void unsetNumAlleleFreqs();
			
			BigInteger getNumStsHits();
			
			XmlInteger xgetNumStsHits();
			
			boolean isSetNumStsHits();
			
			void setNumStsHits(BigInteger numStsHits);
			
			void xsetNumStsHits(XmlInteger numStsHits);
			
			void unsetNumStsHits();
			
			BigInteger getNumUnigeneCids();
			
			XmlInteger xgetNumUnigeneCids();
			
			boolean isSetNumUnigeneCids();
			
			void setNumUnigeneCids(BigInteger numUnigeneCids);
			
			void xsetNumUnigeneCids(XmlInteger numUnigeneCids);
			
			void unsetNumUnigeneCids();
			
        	/**
        	 * Creates standalone Summary instances of Summary.type, with or without XmlOptions.
        	 */
        	public static final class Factory {
        		public static ExchangeSetDocument.ExchangeSet.Summary newInstance() {
        			return (ExchangeSetDocument.ExchangeSet.Summary) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.ExchangeSet.Summary.type, null);
        		}
        		
        		public static ExchangeSetDocument.ExchangeSet.Summary newInstance(XmlOptions options) {
        			return (ExchangeSetDocument.ExchangeSet.Summary) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.ExchangeSet.Summary.type, options);
        		}
        		
        		private Factory() {}
        	}
		}
        
        /**
         * Query has two optional values, Date and String, each with plain and XmlString accessors
         * plus isSet and unset.
         */
        public interface Query extends XmlObject {
        	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassRefs.queryClass == null ? (ClassRefs.queryClass = ClassRefs.classForName("gov.nih.nlm.ncbi.snp.docsum.ExchangeSetDocument$ExchangeSet$Query")) : ClassRefs.queryClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("querya392elemtype");

			/**
			 * Date is typed as XmlString, not a date type, so values pass through as text.
			 */
			String getDate();
			
			XmlString xgetDate();
			
			boolean isSetDate();
			
			void setDate(String date);
			
			void xsetDate(XmlString date);
			
			void unsetDate();
			
			String getString();
			
			XmlString xgetString();
			
			boolean isSetString();
			
			void setString(String string);
			
			void xsetString(XmlString string);
			
			void unsetString();
			
        	/**
        	 * Creates standalone Query instances of Query.type.
        	 */
        	public static final class Factory {
        		public static ExchangeSetDocument.ExchangeSet.Query newInstance() {
        			return (ExchangeSetDocument.ExchangeSet.Query) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.ExchangeSet.Query.type, null);
        		}
        		
        		public static ExchangeSetDocument.ExchangeSet.Query newInstance(XmlOptions options) {
        			return (ExchangeSetDocument.ExchangeSet.Query) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.ExchangeSet.Query.type, options);
        		}
        		
        		private Factory() {}
        	}
		}
        
        /**
         * TaxId and Organism have only get, xget, set and xset, whereas DbSnpOrgAbbr and
         * GpipeOrgAbbr add isSet and unset, so through this interface only the two abbreviations
         * can be removed.
         */
        public interface SourceDatabase extends XmlObject {
        	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassRefs.sourceDatabaseClass == null ? (ClassRefs.sourceDatabaseClass = ClassRefs.classForName("gov.nih.nlm.ncbi.snp.docsum.ExchangeSetDocument$ExchangeSet$SourceDatabase")) : ClassRefs.sourceDatabaseClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("sourcedatabased074elemtype");
        	
			/**
			 * Mapped to int and XmlInt, so values stay within the signed 32-bit range.
			 */
			int getTaxId();
			
			XmlInt xgetTaxId();
			
			void setTaxId(int taxId);
			
			void xsetTaxId(XmlInt taxId);
			
			String getOrganism();
			
			XmlString xgetOrganism();
			
			void setOrganism(String organism);
			
			void xsetOrganism(XmlString organism);
			
			/**
			 * May be absent; check isSetDbSnpOrgAbbr before relying on this getter.
			 */
			String getDbSnpOrgAbbr();
			
			XmlString xgetDbSnpOrgAbbr();
			
			boolean isSetDbSnpOrgAbbr();
			
			void setDbSnpOrgAbbr(String dbSnpOrgAbbr);
			
			void xsetDbSnpOrgAbbr(XmlString dbSnpOrgAbbr);
			
			void unsetDbSnpOrgAbbr();
			
			String getGpipeOrgAbbr();
			
			XmlString xgetGpipeOrgAbbr();
			
			boolean isSetGpipeOrgAbbr();
			
			void setGpipeOrgAbbr(String gpipeOrgAbbr);
			
			void xsetGpipeOrgAbbr(XmlString gpipeOrgAbbr);
			
			void unsetGpipeOrgAbbr();
			
			/**
			 * Creates standalone SourceDatabase instances of SourceDatabase.type.
			 */
			public static final class Factory {
				public static ExchangeSetDocument.ExchangeSet.SourceDatabase newInstance() {
					return (ExchangeSetDocument.ExchangeSet.SourceDatabase) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.ExchangeSet.SourceDatabase.type, null);
				}
				
				public static ExchangeSetDocument.ExchangeSet.SourceDatabase newInstance(XmlOptions options) {
					return (ExchangeSetDocument.ExchangeSet.SourceDatabase) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.ExchangeSet.SourceDatabase.type, options);
				}
				
				private Factory() {}
			}
		}
    }
    
    /**
     * newInstance builds an empty root, each parse overload reads one input kind into
     * ExchangeSetDocument.type, and the validating-stream methods wrap an XMLInputStream;
     * overloads without options pass null to the loader.
     */
    public static final class Factory {
        /**
         * Returns an empty document; call addNewExchangeSet on it before adding content.
         */
        public static ExchangeSetDocument newInstance() {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument newInstance(XmlOptions options) {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().newInstance(ExchangeSetDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static ExchangeSetDocument parse(String xmlAsString) throws XmlException {
          // Parses XML text held in a String; text the loader cannot read as this type raises
          // XmlException.
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExchangeSetDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static ExchangeSetDocument parse(File file) throws XmlException, IOException {
          // I/O problems surface as IOException and XML problems as XmlException.
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(file, ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(file, ExchangeSetDocument.type, options);
        }

        /**
         * Fetches and parses the resource the URL names, with the same two exception kinds as the
         * File overload.
         */
        public static ExchangeSetDocument parse(URL u) throws XmlException, IOException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(u, ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(u, ExchangeSetDocument.type, options);
        }

        /**
         * Takes bytes and leaves character decoding to the parser, unlike the Reader overload,
         * which receives characters already decoded.
         */
        public static ExchangeSetDocument parse(InputStream is) throws XmlException, IOException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(is, ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(is, ExchangeSetDocument.type, options);
        }

        public static ExchangeSetDocument parse(Reader r) throws XmlException, IOException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(r, ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(r, ExchangeSetDocument.type, options);
        }

        /**
         * Builds the document from a StAX XMLStreamReader; only XmlException is declared, no
         * IOException.
         */
        public static ExchangeSetDocument parse(XMLStreamReader sr) throws XmlException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(sr, ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(sr, ExchangeSetDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM Node.
         */
        public static ExchangeSetDocument parse(Node node) throws XmlException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(node, ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(node, ExchangeSetDocument.type, options);
        }

        /**
         * Consumes the XMLBeans XMLInputStream; stream failures surface as XMLStreamException from
         * org.apache.xmlbeans.xml.stream, not the javax package.
         */
        public static ExchangeSetDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(xis, ExchangeSetDocument.type, null);
        }

        public static ExchangeSetDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ExchangeSetDocument) XmlBeans.getContextTypeLoader().parse(xis, ExchangeSetDocument.type, options);
        }

        /**
         * Wraps the stream so the events it yields are validated against ExchangeSetDocument.type
         * as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExchangeSetDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExchangeSetDocument.type, options);
        }

        private Factory() { } // No instance
    }
}
