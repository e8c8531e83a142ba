package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the gov.nih.nlm.uts.webservice.metadata
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _GetAllRootSources_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllRootSources");
	private final static QName _GetAcquisitionContactInformation_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAcquisitionContactInformation");
	private final static QName _GetSourceTermTypeResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceTermTypeResponse");
	private final static QName _GetAllLanguages_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllLanguages");
	private final static QName _GetAllTermTypesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllTermTypesResponse");
	private final static QName _GetSourceResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getSourceResponse");
	private final static QName _GetRootSource_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getRootSource");
	private final static QName _GetSourceAttributeNames_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceAttributeNames");
	private final static QName _GetAllCharacterSetsResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllCharacterSetsResponse");
	private final static QName _GetRootSourcesByRestrictionLevelResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRootSourcesByRestrictionLevelResponse");
	private final static QName _GetRootSourcesByLanguage_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRootSourcesByLanguage");
	private final static QName _GetSourceRelationLabelResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceRelationLabelResponse");
	private final static QName _GetRelationLabel_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getRelationLabel");
	private final static QName _GetCurrentUMLSVersion_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getCurrentUMLSVersion");
	private final static QName _GetAllTermTypes_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllTermTypes");
	private final static QName _GetRootSourcesByFamilyResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRootSourcesByFamilyResponse");
	private final static QName _GetAllSourceAttributeNamesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSourceAttributeNamesResponse");
	private final static QName _GetAllSubheadings_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllSubheadings");
	private final static QName _GetTermType_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getTermType");
	private final static QName _GetAllSourceTermTypes_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceTermTypes");
	private final static QName _GetLanguageResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getLanguageResponse");
	private final static QName _GetAllSubheadingsResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSubheadingsResponse");
	private final static QName _GetAllUMLSVersionsResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllUMLSVersionsResponse");
	private final static QName _GetLicenseContactInformation_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getLicenseContactInformation");
	private final static QName _GetAllAdditionalRelationLabels_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllAdditionalRelationLabels");
	private final static QName _GetAllAttributeNames_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllAttributeNames");
	private final static QName _GetRootSourceSynonymousNamesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRootSourceSynonymousNamesResponse");
	private final static QName _GetAllAttributeNamesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllAttributeNamesResponse");
	private final static QName _GetAllSourceRelationLabels_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSourceRelationLabels");
	private final static QName _GetLicenseContactInformationResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getLicenseContactInformationResponse");
	private final static QName _GetIdentifierTypeResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getIdentifierTypeResponse");
	private final static QName _GetAllRootSourceFamiliesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllRootSourceFamiliesResponse");
	private final static QName _GetAllSourceAttributeNames_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSourceAttributeNames");
	private final static QName _GetAllSuperAttributeNames_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSuperAttributeNames");
	private final static QName _GetRootSourcesByLanguageResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRootSourcesByLanguageResponse");
	private final static QName _GetAllRelationLabelsResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllRelationLabelsResponse");
	private final static QName _GetAllRelationLabels_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllRelationLabels");
	private final static QName _GetSourceAttributeName_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceAttributeName");
	private final static QName _GetUpdatedSourcesByVersion_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getUpdatedSourcesByVersion");
	private final static QName _GetSourceRelationLabel_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceRelationLabel");
	private final static QName _GetCurrentVersionSourceResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getCurrentVersionSourceResponse");
	private final static QName _GetCurrentVersionSource_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getCurrentVersionSource");
	private final static QName _GetSourceCitationResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceCitationResponse");
	private final static QName _GetTermTypeResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getTermTypeResponse");
	private final static QName _GetVersionedSourcesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getVersionedSourcesResponse");
	private final static QName _GetContentContactInformationResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getContentContactInformationResponse");
	private final static QName _GetRelationLabelResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRelationLabelResponse");
	private final static QName _GetAllSuperAttributeNamesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSuperAttributeNamesResponse");
	private final static QName _GetAllRootSourceFamilies_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllRootSourceFamilies");
	private final static QName _GetAllSourceRelationLabelsResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSourceRelationLabelsResponse");
	private final static QName _GetCurrentUMLSVersionResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getCurrentUMLSVersionResponse");
	private final static QName _GetSubheadingResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getSubheadingResponse");
	private final static QName _GetSourceAttributeNameResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceAttributeNameResponse");
	private final static QName _GetAllSources_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllSources");
	private final static QName _GetAllSourceTermTypesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSourceTermTypesResponse");
	private final static QName _GetCharacterSet_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getCharacterSet");
	private final static QName _GetAllCharacterSets_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllCharacterSets");
	private final static QName _GetRootSourcesByRestrictionLevel_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRootSourcesByRestrictionLevel");
	private final static QName _GetAllEquivalentAttributeNamesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllEquivalentAttributeNamesResponse");
	private final static QName _GetSourceTermTypes_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getSourceTermTypes");
	private final static QName _GetSourceTermTypesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceTermTypesResponse");
	private final static QName _GetGeneralMetadataEntryResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getGeneralMetadataEntryResponse");
	private final static QName _GetSubheading_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getSubheading");
	private final static QName _GetAllRootSourcesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllRootSourcesResponse");
	private final static QName _GetSourceRelationLabelsResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceRelationLabelsResponse");
	private final static QName _GetAllUMLSVersions_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllUMLSVersions");
	private final static QName _GetSubEquivalentAttributeNamesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSubEquivalentAttributeNamesResponse");
	private final static QName _GetAcquisitionContactInformationResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAcquisitionContactInformationResponse");
	private final static QName _GetSourceCitation_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getSourceCitation");
	private final static QName _GetUpdatedSourcesByVersionResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getUpdatedSourcesByVersionResponse");
	private final static QName _GetAllLanguagesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllLanguagesResponse");
	private final static QName _GetSubEquivalentAttributeNames_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSubEquivalentAttributeNames");
	private final static QName _GetRootSourceResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getRootSourceResponse");
	private final static QName _GetSourceTermType_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getSourceTermType");
	private final static QName _GetSourceAttributeNamesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceAttributeNamesResponse");
	private final static QName _GetAllSourceCitations_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceCitations");
	private final static QName _GetAllSourcesResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAllSourcesResponse");
	private final static QName _GetAllEquivalentAttributeNames_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllEquivalentAttributeNames");
	private final static QName _GetRootSourceSynonymousNames_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRootSourceSynonymousNames");
	private final static QName _GetSource_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getSource");
	private final static QName _GetIdentifierType_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getIdentifierType");
	private final static QName _GetVersionedSources_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getVersionedSources");
	private final static QName _GetAttributeNameResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAttributeNameResponse");
	private final static QName _GetLanguage_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getLanguage");
	private final static QName _GetRootSourcesByFamily_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getRootSourcesByFamily");
	private final static QName _GetSourceRelationLabels_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getSourceRelationLabels");
	private final static QName _GetCharacterSetResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getCharacterSetResponse");
	private final static QName _GetAllAdditionalRelationLabelsResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllAdditionalRelationLabelsResponse");
	private final static QName _GetAdditionalRelationLabel_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAdditionalRelationLabel");
	private final static QName _GetAdditionalRelationLabelResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAdditionalRelationLabelResponse");
	private final static QName _GetAttributeName_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "getAttributeName");
	private final static QName _GetAllSourceCitationsResponse_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getAllSourceCitationsResponse");
	private final static QName _GetGeneralMetadataEntry_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getGeneralMetadataEntry");
	private final static QName _GetContentContactInformation_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/",
			"getContentContactInformation");
	/**
	 * The local name here is UtsFault, spelled with an upper-case first letter, unlike every other
	 * element in this namespace.
	 */
	private final static QName _UtsFault_QNAME = new QName(
			"http://webservice.uts.umls.nlm.nih.gov/", "UtsFault");
	
	public ObjectFactory() {
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllAttributeNames</code>
	 * 
	 * @return the newly generated instance of the GetAllAttributeNames class.
	 */
	public GetAllAttributeNames createGetAllAttributeNames() {
		// Each no-argument createX method has a same-named overload that takes an X and wraps it
		// in a JAXBElement. The two overloads differ only by parameter list, so renaming one
		// without the other breaks the pairing.
		return new GetAllAttributeNames();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourceSynonymousNamesResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetRootSourceSynonymousNamesResponse class.
	 */
	public GetRootSourceSynonymousNamesResponse createGetRootSourceSynonymousNamesResponse() {
		return new GetRootSourceSynonymousNamesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllAttributeNamesResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllAttributeNamesResponse
	 *         class.
	 */
	public GetAllAttributeNamesResponse createGetAllAttributeNamesResponse() {
		return new GetAllAttributeNamesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourceRelationLabels</code>
	 * 
	 * @return the newly generated instance of the GetAllSourceRelationLabels
	 *         class.
	 */
	public GetAllSourceRelationLabels createGetAllSourceRelationLabels() {
		return new GetAllSourceRelationLabels();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetLicenseContactInformationResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetLicenseContactInformationResponse class.
	 */
	public GetLicenseContactInformationResponse createGetLicenseContactInformationResponse() {
		return new GetLicenseContactInformationResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetIdentifierTypeResponse</code>
	 * 
	 * @return the newly generated instance of the GetIdentifierTypeResponse
	 *         class.
	 */
	public GetIdentifierTypeResponse createGetIdentifierTypeResponse() {
		return new GetIdentifierTypeResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllRootSourceFamiliesResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAllRootSourceFamiliesResponse class.
	 */
	public GetAllRootSourceFamiliesResponse createGetAllRootSourceFamiliesResponse() {
		return new GetAllRootSourceFamiliesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourceAttributeNames</code>
	 * 
	 * @return the newly generated instance of the GetAllSourceAttributeNames
	 *         class.
	 */
	public GetAllSourceAttributeNames createGetAllSourceAttributeNames() {
		return new GetAllSourceAttributeNames();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSuperAttributeNames</code>
	 * 
	 * @return the newly generated instance of the GetAllSuperAttributeNames
	 *         class.
	 */
	public GetAllSuperAttributeNames createGetAllSuperAttributeNames() {
		return new GetAllSuperAttributeNames();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourcesByLanguageResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetRootSourcesByLanguageResponse class.
	 */
	public GetRootSourcesByLanguageResponse createGetRootSourcesByLanguageResponse() {
		return new GetRootSourcesByLanguageResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllRelationLabelsResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllRelationLabelsResponse
	 *         class.
	 */
	public GetAllRelationLabelsResponse createGetAllRelationLabelsResponse() {
		return new GetAllRelationLabelsResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllRelationLabels</code>
	 * 
	 * @return the newly generated instance of the GetAllRelationLabels class.
	 */
	public GetAllRelationLabels createGetAllRelationLabels() {
		return new GetAllRelationLabels();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceAttributeName</code>
	 * 
	 * @return the newly generated instance of the GetSourceAttributeName class.
	 */
	public GetSourceAttributeName createGetSourceAttributeName() {
		return new GetSourceAttributeName();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetUpdatedSourcesByVersion</code>
	 * 
	 * @return the newly generated instance of the GetUpdatedSourcesByVersion
	 *         class.
	 */
	public GetUpdatedSourcesByVersion createGetUpdatedSourcesByVersion() {
		return new GetUpdatedSourcesByVersion();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceRelationLabel</code>
	 * 
	 * @return the newly generated instance of the GetSourceRelationLabel class.
	 */
	public GetSourceRelationLabel createGetSourceRelationLabel() {
		return new GetSourceRelationLabel();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetCurrentVersionSourceResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetCurrentVersionSourceResponse class.
	 */
	public GetCurrentVersionSourceResponse createGetCurrentVersionSourceResponse() {
		return new GetCurrentVersionSourceResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetCurrentVersionSource</code>
	 * 
	 * @return the newly generated instance of the GetCurrentVersionSource
	 *         class.
	 */
	public GetCurrentVersionSource createGetCurrentVersionSource() {
		return new GetCurrentVersionSource();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetTermTypeResponse</code>
	 * 
	 * @return the newly generated instance of the GetTermTypeResponse class.
	 */
	public GetTermTypeResponse createGetTermTypeResponse() {
		return new GetTermTypeResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceCitationResponse</code>
	 * 
	 * @return the newly generated instance of the GetSourceCitationResponse
	 *         class.
	 */
	public GetSourceCitationResponse createGetSourceCitationResponse() {
		return new GetSourceCitationResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetVersionedSourcesResponse</code>
	 * 
	 * @return the newly generated instance of the GetVersionedSourcesResponse
	 *         class.
	 */
	public GetVersionedSourcesResponse createGetVersionedSourcesResponse() {
		return new GetVersionedSourcesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetContentContactInformationResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetContentContactInformationResponse class.
	 */
	public GetContentContactInformationResponse createGetContentContactInformationResponse() {
		return new GetContentContactInformationResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRelationLabelResponse</code>
	 * 
	 * @return the newly generated instance of the GetRelationLabelResponse
	 *         class.
	 */
	public GetRelationLabelResponse createGetRelationLabelResponse() {
		return new GetRelationLabelResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSuperAttributeNamesResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAllSuperAttributeNamesResponse class.
	 */
	public GetAllSuperAttributeNamesResponse createGetAllSuperAttributeNamesResponse() {
		return new GetAllSuperAttributeNamesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllRootSourceFamilies</code>
	 * 
	 * @return the newly generated instance of the GetAllRootSourceFamilies
	 *         class.
	 */
	public GetAllRootSourceFamilies createGetAllRootSourceFamilies() {
		return new GetAllRootSourceFamilies();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourceRelationLabelsResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAllSourceRelationLabelsResponse class.
	 */
	public GetAllSourceRelationLabelsResponse createGetAllSourceRelationLabelsResponse() {
		return new GetAllSourceRelationLabelsResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllRootSources</code>
	 * 
	 * @return the newly generated instance of the GetAllRootSources class.
	 */
	public GetAllRootSources createGetAllRootSources() {
		return new GetAllRootSources();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceTermTypeResponse</code>
	 * 
	 * @return the newly generated instance of the GetSourceTermTypeResponse
	 *         class.
	 */
	public GetSourceTermTypeResponse createGetSourceTermTypeResponse() {
		return new GetSourceTermTypeResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllLanguages</code>
	 * 
	 * @return the newly generated instance of the GetAllLanguages class.
	 */
	public GetAllLanguages createGetAllLanguages() {
		return new GetAllLanguages();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllTermTypesResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllTermTypesResponse
	 *         class.
	 */
	public GetAllTermTypesResponse createGetAllTermTypesResponse() {
		return new GetAllTermTypesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceResponse</code>
	 * 
	 * @return the newly generated instance of the GetSourceResponse class.
	 */
	public GetSourceResponse createGetSourceResponse() {
		return new GetSourceResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSource</code>
	 * 
	 * @return the newly generated instance of the GetRootSource class.
	 */
	public GetRootSource createGetRootSource() {
		return new GetRootSource();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceAttributeNames</code>
	 * 
	 * @return the newly generated instance of the GetSourceAttributeNames
	 *         class.
	 */
	public GetSourceAttributeNames createGetSourceAttributeNames() {
		return new GetSourceAttributeNames();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllCharacterSetsResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllCharacterSetsResponse
	 *         class.
	 */
	public GetAllCharacterSetsResponse createGetAllCharacterSetsResponse() {
		return new GetAllCharacterSetsResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourcesByRestrictionLevelResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetRootSourcesByRestrictionLevelResponse class.
	 */
	public GetRootSourcesByRestrictionLevelResponse createGetRootSourcesByRestrictionLevelResponse() {
		return new GetRootSourcesByRestrictionLevelResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourcesByLanguage</code>
	 * 
	 * @return the newly generated instance of the GetRootSourcesByLanguage
	 *         class.
	 */
	public GetRootSourcesByLanguage createGetRootSourcesByLanguage() {
		return new GetRootSourcesByLanguage();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceRelationLabelResponse</code>
	 * 
	 * @return the newly generated instance of the GetSourceRelationLabelResponse
	 *         class.
	 */
	public GetSourceRelationLabelResponse createGetSourceRelationLabelResponse() {
		return new GetSourceRelationLabelResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRelationLabel</code>
	 * 
	 * @return the newly generated instance of the GetRelationLabel class.
	 */
	public GetRelationLabel createGetRelationLabel() {
		return new GetRelationLabel();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetCurrentUMLSVersion</code>
	 * 
	 * @return the newly generated instance of the GetCurrentUMLSVersion class.
	 */
	public GetCurrentUMLSVersion createGetCurrentUMLSVersion() {
		return new GetCurrentUMLSVersion();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllTermTypes</code>
	 * 
	 * @return the newly generated instance of the GetAllTermTypes class.
	 */
	public GetAllTermTypes createGetAllTermTypes() {
		return new GetAllTermTypes();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourcesByFamilyResponse</code>
	 * 
	 * @return the newly generated instance of the GetRootSourcesByFamilyResponse
	 *         class.
	 */
	public GetRootSourcesByFamilyResponse createGetRootSourcesByFamilyResponse() {
		return new GetRootSourcesByFamilyResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourceAttributeNamesResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAllSourceAttributeNamesResponse class.
	 */
	public GetAllSourceAttributeNamesResponse createGetAllSourceAttributeNamesResponse() {
		return new GetAllSourceAttributeNamesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSubheadings</code>
	 * 
	 * @return the newly generated instance of the GetAllSubheadings class.
	 */
	public GetAllSubheadings createGetAllSubheadings() {
		return new GetAllSubheadings();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetTermType</code>
	 * 
	 * @return the newly generated instance of the GetTermType class.
	 */
	public GetTermType createGetTermType() {
		return new GetTermType();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourceTermTypes</code>
	 * 
	 * @return the newly generated instance of the GetAllSourceTermTypes class.
	 */
	public GetAllSourceTermTypes createGetAllSourceTermTypes() {
		return new GetAllSourceTermTypes();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetLanguageResponse</code>
	 * 
	 * @return the newly generated instance of the GetLanguageResponse class.
	 */
	public GetLanguageResponse createGetLanguageResponse() {
		return new GetLanguageResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSubheadingsResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllSubheadingsResponse
	 *         class.
	 */
	public GetAllSubheadingsResponse createGetAllSubheadingsResponse() {
		return new GetAllSubheadingsResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetLicenseContactInformation</code>
	 * 
	 * @return the newly generated instance of the GetLicenseContactInformation
	 *         class.
	 */
	public GetLicenseContactInformation createGetLicenseContactInformation() {
		return new GetLicenseContactInformation();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllUMLSVersionsResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllUMLSVersionsResponse
	 *         class.
	 */
	public GetAllUMLSVersionsResponse createGetAllUMLSVersionsResponse() {
		return new GetAllUMLSVersionsResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllAdditionalRelationLabels</code>
	 * 
	 * @return the newly generated instance of the GetAllAdditionalRelationLabels
	 *         class.
	 */
	public GetAllAdditionalRelationLabels createGetAllAdditionalRelationLabels() {
		return new GetAllAdditionalRelationLabels();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourceCitations</code>
	 * 
	 * @return the newly generated instance of the GetAllSourceCitations class.
	 */
	public GetAllSourceCitations createGetAllSourceCitations() {
		return new GetAllSourceCitations();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourceSynonymousNames</code>
	 * 
	 * @return the newly generated instance of the GetRootSourceSynonymousNames
	 *         class.
	 */
	public GetRootSourceSynonymousNames createGetRootSourceSynonymousNames() {
		return new GetRootSourceSynonymousNames();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllEquivalentAttributeNames</code>
	 * 
	 * @return the newly generated instance of the GetAllEquivalentAttributeNames
	 *         class.
	 */
	public GetAllEquivalentAttributeNames createGetAllEquivalentAttributeNames() {
		return new GetAllEquivalentAttributeNames();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourcesResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllSourcesResponse class.
	 */
	public GetAllSourcesResponse createGetAllSourcesResponse() {
		return new GetAllSourcesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSource</code>
	 * 
	 * @return the newly generated instance of the GetSource class.
	 */
	public GetSource createGetSource() {
		return new GetSource();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetVersionedSources</code>
	 * 
	 * @return the newly generated instance of the GetVersionedSources class.
	 */
	public GetVersionedSources createGetVersionedSources() {
		return new GetVersionedSources();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetIdentifierType</code>
	 * 
	 * @return the newly generated instance of the GetIdentifierType class.
	 */
	public GetIdentifierType createGetIdentifierType() {
		return new GetIdentifierType();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAttributeNameResponse</code>
	 * 
	 * @return the newly generated instance of the GetAttributeNameResponse
	 *         class.
	 */
	public GetAttributeNameResponse createGetAttributeNameResponse() {
		return new GetAttributeNameResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceRelationLabels</code>
	 * 
	 * @return the newly generated instance of the GetSourceRelationLabels
	 *         class.
	 */
	public GetSourceRelationLabels createGetSourceRelationLabels() {
		return new GetSourceRelationLabels();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourcesByFamily</code>
	 * 
	 * @return the newly generated instance of the GetRootSourcesByFamily class.
	 */
	public GetRootSourcesByFamily createGetRootSourcesByFamily() {
		return new GetRootSourcesByFamily();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetLanguage</code>
	 * 
	 * @return the newly generated instance of the GetLanguage class.
	 */
	public GetLanguage createGetLanguage() {
		return new GetLanguage();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAdditionalRelationLabel</code>
	 * 
	 * @return the newly generated instance of the GetAdditionalRelationLabel
	 *         class.
	 */
	public GetAdditionalRelationLabel createGetAdditionalRelationLabel() {
		return new GetAdditionalRelationLabel();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllAdditionalRelationLabelsResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAllAdditionalRelationLabelsResponse class.
	 */
	public GetAllAdditionalRelationLabelsResponse createGetAllAdditionalRelationLabelsResponse() {
		return new GetAllAdditionalRelationLabelsResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetCharacterSetResponse</code>
	 * 
	 * @return the newly generated instance of the GetCharacterSetResponse
	 *         class.
	 */
	public GetCharacterSetResponse createGetCharacterSetResponse() {
		return new GetCharacterSetResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAdditionalRelationLabelResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAdditionalRelationLabelResponse class.
	 */
	public GetAdditionalRelationLabelResponse createGetAdditionalRelationLabelResponse() {
		return new GetAdditionalRelationLabelResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAttributeName</code>
	 * 
	 * @return the newly generated instance of the GetAttributeName class.
	 */
	public GetAttributeName createGetAttributeName() {
		return new GetAttributeName();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetGeneralMetadataEntry</code>
	 * 
	 * @return the newly generated instance of the GetGeneralMetadataEntry
	 *         class.
	 */
	public GetGeneralMetadataEntry createGetGeneralMetadataEntry() {
		return new GetGeneralMetadataEntry();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourceCitationsResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllSourceCitationsResponse
	 *         class.
	 */
	public GetAllSourceCitationsResponse createGetAllSourceCitationsResponse() {
		return new GetAllSourceCitationsResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetContentContactInformation</code>
	 * 
	 * @return the newly generated instance of the GetContentContactInformation
	 *         class.
	 */
	public GetContentContactInformation createGetContentContactInformation() {
		return new GetContentContactInformation();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.UtsFault</code>
	 * 
	 * @return the newly generated instance of the UtsFault class.
	 */
	public UtsFault createUtsFault() {
		// This returns the bare UtsFault bean. The UtsFault overload further down wraps a bean
		// under the UtsFault element name.
		return new UtsFault();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetCurrentUMLSVersionResponse</code>
	 * 
	 * @return the newly generated instance of the GetCurrentUMLSVersionResponse
	 *         class.
	 */
	public GetCurrentUMLSVersionResponse createGetCurrentUMLSVersionResponse() {
		return new GetCurrentUMLSVersionResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSubheadingResponse</code>
	 * 
	 * @return the newly generated instance of the GetSubheadingResponse class.
	 */
	public GetSubheadingResponse createGetSubheadingResponse() {
		return new GetSubheadingResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceAttributeNameResponse</code>
	 * 
	 * @return the newly generated instance of the GetSourceAttributeNameResponse
	 *         class.
	 */
	public GetSourceAttributeNameResponse createGetSourceAttributeNameResponse() {
		return new GetSourceAttributeNameResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSourceTermTypesResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllSourceTermTypesResponse
	 *         class.
	 */
	public GetAllSourceTermTypesResponse createGetAllSourceTermTypesResponse() {
		return new GetAllSourceTermTypesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllSources</code>
	 * 
	 * @return the newly generated instance of the GetAllSources class.
	 */
	public GetAllSources createGetAllSources() {
		return new GetAllSources();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetCharacterSet</code>
	 * 
	 * @return the newly generated instance of the GetCharacterSet class.
	 */
	public GetCharacterSet createGetCharacterSet() {
		return new GetCharacterSet();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllCharacterSets</code>
	 * 
	 * @return the newly generated instance of the GetAllCharacterSets class.
	 */
	public GetAllCharacterSets createGetAllCharacterSets() {
		return new GetAllCharacterSets();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourcesByRestrictionLevel</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetRootSourcesByRestrictionLevel class.
	 */
	public GetRootSourcesByRestrictionLevel createGetRootSourcesByRestrictionLevel() {
		return new GetRootSourcesByRestrictionLevel();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllEquivalentAttributeNamesResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAllEquivalentAttributeNamesResponse class.
	 */
	public GetAllEquivalentAttributeNamesResponse createGetAllEquivalentAttributeNamesResponse() {
		return new GetAllEquivalentAttributeNamesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceTermTypesResponse</code>
	 * 
	 * @return the newly generated instance of the GetSourceTermTypesResponse
	 *         class.
	 */
	public GetSourceTermTypesResponse createGetSourceTermTypesResponse() {
		return new GetSourceTermTypesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceTermTypes</code>
	 * 
	 * @return the newly generated instance of the GetSourceTermTypes class.
	 */
	public GetSourceTermTypes createGetSourceTermTypes() {
		return new GetSourceTermTypes();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetGeneralMetadataEntryResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetGeneralMetadataEntryResponse class.
	 */
	public GetGeneralMetadataEntryResponse createGetGeneralMetadataEntryResponse() {
		return new GetGeneralMetadataEntryResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSubheading</code>
	 * 
	 * @return the newly generated instance of the GetSubheading class.
	 */
	public GetSubheading createGetSubheading() {
		return new GetSubheading();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllRootSourcesResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllRootSourcesResponse
	 *         class.
	 */
	public GetAllRootSourcesResponse createGetAllRootSourcesResponse() {
		return new GetAllRootSourcesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceRelationLabelsResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetSourceRelationLabelsResponse class.
	 */
	public GetSourceRelationLabelsResponse createGetSourceRelationLabelsResponse() {
		return new GetSourceRelationLabelsResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllUMLSVersions</code>
	 * 
	 * @return the newly generated instance of the GetAllUMLSVersions class.
	 */
	public GetAllUMLSVersions createGetAllUMLSVersions() {
		return new GetAllUMLSVersions();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSubEquivalentAttributeNamesResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetSubEquivalentAttributeNamesResponse class.
	 */
	public GetSubEquivalentAttributeNamesResponse createGetSubEquivalentAttributeNamesResponse() {
		return new GetSubEquivalentAttributeNamesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAcquisitionContactInformationResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAcquisitionContactInformationResponse class.
	 */
	public GetAcquisitionContactInformationResponse createGetAcquisitionContactInformationResponse() {
		return new GetAcquisitionContactInformationResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceCitation</code>
	 * 
	 * @return the newly generated instance of the GetSourceCitation class.
	 */
	public GetSourceCitation createGetSourceCitation() {
		return new GetSourceCitation();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetUpdatedSourcesByVersionResponse</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetUpdatedSourcesByVersionResponse class.
	 */
	public GetUpdatedSourcesByVersionResponse createGetUpdatedSourcesByVersionResponse() {
		return new GetUpdatedSourcesByVersionResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAcquisitionContactInformation</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetAcquisitionContactInformation class.
	 */
	public GetAcquisitionContactInformation createGetAcquisitionContactInformation() {
		return new GetAcquisitionContactInformation();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetAllLanguagesResponse</code>
	 * 
	 * @return the newly generated instance of the GetAllLanguagesResponse
	 *         class.
	 */
	public GetAllLanguagesResponse createGetAllLanguagesResponse() {
		return new GetAllLanguagesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSubEquivalentAttributeNames</code>
	 * 
	 * @return the newly generated instance of the
	 *         GetSubEquivalentAttributeNames class.
	 */
	public GetSubEquivalentAttributeNames createGetSubEquivalentAttributeNames() {
		return new GetSubEquivalentAttributeNames();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetRootSourceResponse</code>
	 * 
	 * @return the newly generated instance of the GetRootSourceResponse class.
	 */
	public GetRootSourceResponse createGetRootSourceResponse() {
		return new GetRootSourceResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceTermType</code>
	 * 
	 * @return the newly generated instance of the GetSourceTermType class.
	 */
	public GetSourceTermType createGetSourceTermType() {
		return new GetSourceTermType();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GetSourceAttributeNamesResponse</code>
	 * 
	 * @return the newly generated instance of the GetSourceAttributeNamesResponse
	 *         class.
	 */
	public GetSourceAttributeNamesResponse createGetSourceAttributeNamesResponse() {
		return new GetSourceAttributeNamesResponse();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.AdditionalRelationLabelDTO</code>
	 * 
	 * @return the newly generated instance of the AdditionalRelationLabelDTO
	 *         class.
	 */
	public AdditionalRelationLabelDTO createAdditionalRelationLabelDTO() {
		// The DTO factories from here on have no matching QName or @XmlElementDecl. Those types
		// only appear nested inside request or response elements, never as top-level elements.
		return new AdditionalRelationLabelDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.TermTypeDTO</code>
	 * 
	 * @return the newly generated instance of the TermTypeDTO class.
	 */
	public TermTypeDTO createTermTypeDTO() {
		return new TermTypeDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.RootSourceDTO</code>
	 * 
	 * @return the newly generated instance of the RootSourceDTO class.
	 */
	public RootSourceDTO createRootSourceDTO() {
		return new RootSourceDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.SourceAttributeNameDTO</code>
	 * 
	 * @return the newly generated instance of the SourceAttributeNameDTO class.
	 */
	public SourceAttributeNameDTO createSourceAttributeNameDTO() {
		return new SourceAttributeNameDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.ValidDTO</code>
	 * 
	 * @return the newly generated instance of the ValidDTO class.
	 */
	public ValidDTO createValidDTO() {
		return new ValidDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.LanguageDTO</code>
	 * 
	 * @return the newly generated instance of the LanguageDTO class.
	 */
	public LanguageDTO createLanguageDTO() {
		return new LanguageDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.SourceCitationDTO</code>
	 * 
	 * @return the newly generated instance of the SourceCitationDTO class.
	 */
	public SourceCitationDTO createSourceCitationDTO() {
		return new SourceCitationDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.CharacterSetDTO</code>
	 * 
	 * @return the newly generated instance of the CharacterSetDTO class.
	 */
	public CharacterSetDTO createCharacterSetDTO() {
		return new CharacterSetDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.GeneralMetadataEntryDTO</code>
	 * 
	 * @return the newly generated instance of the GeneralMetadataEntryDTO
	 *         class.
	 */
	public GeneralMetadataEntryDTO createGeneralMetadataEntryDTO() {
		return new GeneralMetadataEntryDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.SourceTermTypeDTO</code>
	 * 
	 * @return the newly generated instance of the SourceTermTypeDTO class.
	 */
	public SourceTermTypeDTO createSourceTermTypeDTO() {
		return new SourceTermTypeDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.IdentifierTypeDTO</code>
	 * 
	 * @return the newly generated instance of the IdentifierTypeDTO class.
	 */
	public IdentifierTypeDTO createIdentifierTypeDTO() {
		return new IdentifierTypeDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.SourceRelationLabelDTO</code>
	 * 
	 * @return the newly generated instance of the SourceRelationLabelDTO class.
	 */
	public SourceRelationLabelDTO createSourceRelationLabelDTO() {
		return new SourceRelationLabelDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.ContactInformationDTO</code>
	 * 
	 * @return the newly generated instance of the ContactInformationDTO class.
	 */
	public ContactInformationDTO createContactInformationDTO() {
		return new ContactInformationDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.AttributeNameDTO</code>
	 * 
	 * @return the newly generated instance of the AttributeNameDTO class.
	 */
	public AttributeNameDTO createAttributeNameDTO() {
		return new AttributeNameDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.SubheadingDTO</code>
	 * 
	 * @return the newly generated instance of the SubheadingDTO class.
	 */
	public SubheadingDTO createSubheadingDTO() {
		return new SubheadingDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.RelationLabelDTO</code>
	 * 
	 * @return the newly generated instance of the RelationLabelDTO class.
	 */
	public RelationLabelDTO createRelationLabelDTO() {
		return new RelationLabelDTO();
	}

	/**
	 * Create a new instance of the generated class
	 * <code>gov.nih.nlm.uts.webservice.metadata.SourceDTO</code>
	 * 
	 * @return the newly generated instance of the SourceDTO class.
	 */
	public SourceDTO createSourceDTO() {
		return new SourceDTO();
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllRootSources }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRootSources")
	public JAXBElement<GetAllRootSources> createGetAllRootSources(
			GetAllRootSources value) {
		// The null scope argument marks this as a global element declaration rather than one local
		// to an enclosing class. It has to agree with the @XmlElementDecl above, which sets no
		// scope. If value is null, the resulting JAXBElement reports itself as nil.
		return new JAXBElement<GetAllRootSources>(_GetAllRootSources_QNAME,
				GetAllRootSources.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAcquisitionContactInformation }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAcquisitionContactInformation")
	public JAXBElement<GetAcquisitionContactInformation> createGetAcquisitionContactInformation(
			GetAcquisitionContactInformation value) {
		// The same pattern applies to every wrapper below: the stored QName, the declared class
		// and the generic type argument must all name the same element type, or the element will
		// be written under one name while being bound to another type.
		return new JAXBElement<GetAcquisitionContactInformation>(
				_GetAcquisitionContactInformation_QNAME,
				GetAcquisitionContactInformation.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceTermTypeResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceTermTypeResponse")
	public JAXBElement<GetSourceTermTypeResponse> createGetSourceTermTypeResponse(
			GetSourceTermTypeResponse value) {
		return new JAXBElement<GetSourceTermTypeResponse>(
				_GetSourceTermTypeResponse_QNAME,
				GetSourceTermTypeResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllLanguages }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllLanguages")
	public JAXBElement<GetAllLanguages> createGetAllLanguages(
			GetAllLanguages value) {
		return new JAXBElement<GetAllLanguages>(_GetAllLanguages_QNAME,
				GetAllLanguages.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllTermTypesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllTermTypesResponse")
	public JAXBElement<GetAllTermTypesResponse> createGetAllTermTypesResponse(
			GetAllTermTypesResponse value) {
		return new JAXBElement<GetAllTermTypesResponse>(
				_GetAllTermTypesResponse_QNAME, GetAllTermTypesResponse.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceResponse")
	public JAXBElement<GetSourceResponse> createGetSourceResponse(
			GetSourceResponse value) {
		return new JAXBElement<GetSourceResponse>(_GetSourceResponse_QNAME,
				GetSourceResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSource }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSource")
	public JAXBElement<GetRootSource> createGetRootSource(GetRootSource value) {
		// Request elements such as getRootSource pair with a getRootSourceResponse element. The
		// two use distinct QNames and classes, so adding an operation needs both a request and a
		// response entry.
		return new JAXBElement<GetRootSource>(_GetRootSource_QNAME,
				GetRootSource.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceAttributeNames }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceAttributeNames")
	public JAXBElement<GetSourceAttributeNames> createGetSourceAttributeNames(
			GetSourceAttributeNames value) {
		return new JAXBElement<GetSourceAttributeNames>(
				_GetSourceAttributeNames_QNAME, GetSourceAttributeNames.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllCharacterSetsResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllCharacterSetsResponse")
	public JAXBElement<GetAllCharacterSetsResponse> createGetAllCharacterSetsResponse(
			GetAllCharacterSetsResponse value) {
		return new JAXBElement<GetAllCharacterSetsResponse>(
				_GetAllCharacterSetsResponse_QNAME,
				GetAllCharacterSetsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourcesByRestrictionLevelResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByRestrictionLevelResponse")
	public JAXBElement<GetRootSourcesByRestrictionLevelResponse> createGetRootSourcesByRestrictionLevelResponse(
			GetRootSourcesByRestrictionLevelResponse value) {
		return new JAXBElement<GetRootSourcesByRestrictionLevelResponse>(
				_GetRootSourcesByRestrictionLevelResponse_QNAME,
				GetRootSourcesByRestrictionLevelResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourcesByLanguage }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByLanguage")
	public JAXBElement<GetRootSourcesByLanguage> createGetRootSourcesByLanguage(
			GetRootSourcesByLanguage value) {
		return new JAXBElement<GetRootSourcesByLanguage>(
				_GetRootSourcesByLanguage_QNAME, GetRootSourcesByLanguage.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceRelationLabelResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceRelationLabelResponse")
	public JAXBElement<GetSourceRelationLabelResponse> createGetSourceRelationLabelResponse(
			GetSourceRelationLabelResponse value) {
		return new JAXBElement<GetSourceRelationLabelResponse>(
				_GetSourceRelationLabelResponse_QNAME,
				GetSourceRelationLabelResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRelationLabel }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRelationLabel")
	public JAXBElement<GetRelationLabel> createGetRelationLabel(
			GetRelationLabel value) {
		return new JAXBElement<GetRelationLabel>(_GetRelationLabel_QNAME,
				GetRelationLabel.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetCurrentUMLSVersion }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCurrentUMLSVersion")
	public JAXBElement<GetCurrentUMLSVersion> createGetCurrentUMLSVersion(
			GetCurrentUMLSVersion value) {
		// The constant name here keeps "UMLS" in capitals to match the local name
		// getCurrentUMLSVersion exactly. Changing its case alters the XML name.
		return new JAXBElement<GetCurrentUMLSVersion>(
				_GetCurrentUMLSVersion_QNAME, GetCurrentUMLSVersion.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllTermTypes }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllTermTypes")
	public JAXBElement<GetAllTermTypes> createGetAllTermTypes(
			GetAllTermTypes value) {
		return new JAXBElement<GetAllTermTypes>(_GetAllTermTypes_QNAME,
				GetAllTermTypes.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourcesByFamilyResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByFamilyResponse")
	public JAXBElement<GetRootSourcesByFamilyResponse> createGetRootSourcesByFamilyResponse(
			GetRootSourcesByFamilyResponse value) {
		return new JAXBElement<GetRootSourcesByFamilyResponse>(
				_GetRootSourcesByFamilyResponse_QNAME,
				GetRootSourcesByFamilyResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourceAttributeNamesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceAttributeNamesResponse")
	public JAXBElement<GetAllSourceAttributeNamesResponse> createGetAllSourceAttributeNamesResponse(
			GetAllSourceAttributeNamesResponse value) {
		return new JAXBElement<GetAllSourceAttributeNamesResponse>(
				_GetAllSourceAttributeNamesResponse_QNAME,
				GetAllSourceAttributeNamesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSubheadings }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSubheadings")
	public JAXBElement<GetAllSubheadings> createGetAllSubheadings(
			GetAllSubheadings value) {
		return new JAXBElement<GetAllSubheadings>(_GetAllSubheadings_QNAME,
				GetAllSubheadings.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetTermType }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getTermType")
	public JAXBElement<GetTermType> createGetTermType(GetTermType value) {
		return new JAXBElement<GetTermType>(_GetTermType_QNAME,
				GetTermType.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourceTermTypes }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceTermTypes")
	public JAXBElement<GetAllSourceTermTypes> createGetAllSourceTermTypes(
			GetAllSourceTermTypes value) {
		return new JAXBElement<GetAllSourceTermTypes>(
				_GetAllSourceTermTypes_QNAME, GetAllSourceTermTypes.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetLanguageResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getLanguageResponse")
	public JAXBElement<GetLanguageResponse> createGetLanguageResponse(
			GetLanguageResponse value) {
		return new JAXBElement<GetLanguageResponse>(_GetLanguageResponse_QNAME,
				GetLanguageResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSubheadingsResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSubheadingsResponse")
	public JAXBElement<GetAllSubheadingsResponse> createGetAllSubheadingsResponse(
			GetAllSubheadingsResponse value) {
		return new JAXBElement<GetAllSubheadingsResponse>(
				_GetAllSubheadingsResponse_QNAME,
				GetAllSubheadingsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllUMLSVersionsResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllUMLSVersionsResponse")
	public JAXBElement<GetAllUMLSVersionsResponse> createGetAllUMLSVersionsResponse(
			GetAllUMLSVersionsResponse value) {
		return new JAXBElement<GetAllUMLSVersionsResponse>(
				_GetAllUMLSVersionsResponse_QNAME,
				GetAllUMLSVersionsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetLicenseContactInformation }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getLicenseContactInformation")
	public JAXBElement<GetLicenseContactInformation> createGetLicenseContactInformation(
			GetLicenseContactInformation value) {
		return new JAXBElement<GetLicenseContactInformation>(
				_GetLicenseContactInformation_QNAME,
				GetLicenseContactInformation.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllAdditionalRelationLabels }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllAdditionalRelationLabels")
	public JAXBElement<GetAllAdditionalRelationLabels> createGetAllAdditionalRelationLabels(
			GetAllAdditionalRelationLabels value) {
		return new JAXBElement<GetAllAdditionalRelationLabels>(
				_GetAllAdditionalRelationLabels_QNAME,
				GetAllAdditionalRelationLabels.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllAttributeNames }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllAttributeNames")
	public JAXBElement<GetAllAttributeNames> createGetAllAttributeNames(
			GetAllAttributeNames value) {
		return new JAXBElement<GetAllAttributeNames>(
				_GetAllAttributeNames_QNAME, GetAllAttributeNames.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourceSynonymousNamesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourceSynonymousNamesResponse")
	public JAXBElement<GetRootSourceSynonymousNamesResponse> createGetRootSourceSynonymousNamesResponse(
			GetRootSourceSynonymousNamesResponse value) {
		return new JAXBElement<GetRootSourceSynonymousNamesResponse>(
				_GetRootSourceSynonymousNamesResponse_QNAME,
				GetRootSourceSynonymousNamesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllAttributeNamesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllAttributeNamesResponse")
	public JAXBElement<GetAllAttributeNamesResponse> createGetAllAttributeNamesResponse(
			GetAllAttributeNamesResponse value) {
		return new JAXBElement<GetAllAttributeNamesResponse>(
				_GetAllAttributeNamesResponse_QNAME,
				GetAllAttributeNamesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourceRelationLabels }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceRelationLabels")
	public JAXBElement<GetAllSourceRelationLabels> createGetAllSourceRelationLabels(
			GetAllSourceRelationLabels value) {
		return new JAXBElement<GetAllSourceRelationLabels>(
				_GetAllSourceRelationLabels_QNAME,
				GetAllSourceRelationLabels.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetLicenseContactInformationResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getLicenseContactInformationResponse")
	public JAXBElement<GetLicenseContactInformationResponse> createGetLicenseContactInformationResponse(
			GetLicenseContactInformationResponse value) {
		return new JAXBElement<GetLicenseContactInformationResponse>(
				_GetLicenseContactInformationResponse_QNAME,
				GetLicenseContactInformationResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetIdentifierTypeResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getIdentifierTypeResponse")
	public JAXBElement<GetIdentifierTypeResponse> createGetIdentifierTypeResponse(
			GetIdentifierTypeResponse value) {
		return new JAXBElement<GetIdentifierTypeResponse>(
				_GetIdentifierTypeResponse_QNAME,
				GetIdentifierTypeResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllRootSourceFamiliesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRootSourceFamiliesResponse")
	public JAXBElement<GetAllRootSourceFamiliesResponse> createGetAllRootSourceFamiliesResponse(
			GetAllRootSourceFamiliesResponse value) {
		return new JAXBElement<GetAllRootSourceFamiliesResponse>(
				_GetAllRootSourceFamiliesResponse_QNAME,
				GetAllRootSourceFamiliesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourceAttributeNames }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceAttributeNames")
	public JAXBElement<GetAllSourceAttributeNames> createGetAllSourceAttributeNames(
			GetAllSourceAttributeNames value) {
		return new JAXBElement<GetAllSourceAttributeNames>(
				_GetAllSourceAttributeNames_QNAME,
				GetAllSourceAttributeNames.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSuperAttributeNames }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSuperAttributeNames")
	public JAXBElement<GetAllSuperAttributeNames> createGetAllSuperAttributeNames(
			GetAllSuperAttributeNames value) {
		return new JAXBElement<GetAllSuperAttributeNames>(
				_GetAllSuperAttributeNames_QNAME,
				GetAllSuperAttributeNames.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourcesByLanguageResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByLanguageResponse")
	public JAXBElement<GetRootSourcesByLanguageResponse> createGetRootSourcesByLanguageResponse(
			GetRootSourcesByLanguageResponse value) {
		return new JAXBElement<GetRootSourcesByLanguageResponse>(
				_GetRootSourcesByLanguageResponse_QNAME,
				GetRootSourcesByLanguageResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllRelationLabelsResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRelationLabelsResponse")
	public JAXBElement<GetAllRelationLabelsResponse> createGetAllRelationLabelsResponse(
			GetAllRelationLabelsResponse value) {
		return new JAXBElement<GetAllRelationLabelsResponse>(
				_GetAllRelationLabelsResponse_QNAME,
				GetAllRelationLabelsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllRelationLabels }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRelationLabels")
	public JAXBElement<GetAllRelationLabels> createGetAllRelationLabels(
			GetAllRelationLabels value) {
		return new JAXBElement<GetAllRelationLabels>(
				_GetAllRelationLabels_QNAME, GetAllRelationLabels.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceAttributeName }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceAttributeName")
	public JAXBElement<GetSourceAttributeName> createGetSourceAttributeName(
			GetSourceAttributeName value) {
		return new JAXBElement<GetSourceAttributeName>(
				_GetSourceAttributeName_QNAME, GetSourceAttributeName.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetUpdatedSourcesByVersion }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getUpdatedSourcesByVersion")
	public JAXBElement<GetUpdatedSourcesByVersion> createGetUpdatedSourcesByVersion(
			GetUpdatedSourcesByVersion value) {
		return new JAXBElement<GetUpdatedSourcesByVersion>(
				_GetUpdatedSourcesByVersion_QNAME,
				GetUpdatedSourcesByVersion.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceRelationLabel }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceRelationLabel")
	public JAXBElement<GetSourceRelationLabel> createGetSourceRelationLabel(
			GetSourceRelationLabel value) {
		return new JAXBElement<GetSourceRelationLabel>(
				_GetSourceRelationLabel_QNAME, GetSourceRelationLabel.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetCurrentVersionSourceResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCurrentVersionSourceResponse")
	public JAXBElement<GetCurrentVersionSourceResponse> createGetCurrentVersionSourceResponse(
			GetCurrentVersionSourceResponse value) {
		return new JAXBElement<GetCurrentVersionSourceResponse>(
				_GetCurrentVersionSourceResponse_QNAME,
				GetCurrentVersionSourceResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetCurrentVersionSource }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCurrentVersionSource")
	public JAXBElement<GetCurrentVersionSource> createGetCurrentVersionSource(
			GetCurrentVersionSource value) {
		return new JAXBElement<GetCurrentVersionSource>(
				_GetCurrentVersionSource_QNAME, GetCurrentVersionSource.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceCitationResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceCitationResponse")
	public JAXBElement<GetSourceCitationResponse> createGetSourceCitationResponse(
			GetSourceCitationResponse value) {
		return new JAXBElement<GetSourceCitationResponse>(
				_GetSourceCitationResponse_QNAME,
				GetSourceCitationResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetTermTypeResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getTermTypeResponse")
	public JAXBElement<GetTermTypeResponse> createGetTermTypeResponse(
			GetTermTypeResponse value) {
		return new JAXBElement<GetTermTypeResponse>(_GetTermTypeResponse_QNAME,
				GetTermTypeResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetVersionedSourcesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getVersionedSourcesResponse")
	public JAXBElement<GetVersionedSourcesResponse> createGetVersionedSourcesResponse(
			GetVersionedSourcesResponse value) {
		return new JAXBElement<GetVersionedSourcesResponse>(
				_GetVersionedSourcesResponse_QNAME,
				GetVersionedSourcesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetContentContactInformationResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getContentContactInformationResponse")
	public JAXBElement<GetContentContactInformationResponse> createGetContentContactInformationResponse(
			GetContentContactInformationResponse value) {
		return new JAXBElement<GetContentContactInformationResponse>(
				_GetContentContactInformationResponse_QNAME,
				GetContentContactInformationResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRelationLabelResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRelationLabelResponse")
	public JAXBElement<GetRelationLabelResponse> createGetRelationLabelResponse(
			GetRelationLabelResponse value) {
		return new JAXBElement<GetRelationLabelResponse>(
				_GetRelationLabelResponse_QNAME, GetRelationLabelResponse.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSuperAttributeNamesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSuperAttributeNamesResponse")
	public JAXBElement<GetAllSuperAttributeNamesResponse> createGetAllSuperAttributeNamesResponse(
			GetAllSuperAttributeNamesResponse value) {
		return new JAXBElement<GetAllSuperAttributeNamesResponse>(
				_GetAllSuperAttributeNamesResponse_QNAME,
				GetAllSuperAttributeNamesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllRootSourceFamilies }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRootSourceFamilies")
	public JAXBElement<GetAllRootSourceFamilies> createGetAllRootSourceFamilies(
			GetAllRootSourceFamilies value) {
		return new JAXBElement<GetAllRootSourceFamilies>(
				_GetAllRootSourceFamilies_QNAME, GetAllRootSourceFamilies.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourceRelationLabelsResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceRelationLabelsResponse")
	public JAXBElement<GetAllSourceRelationLabelsResponse> createGetAllSourceRelationLabelsResponse(
			GetAllSourceRelationLabelsResponse value) {
		return new JAXBElement<GetAllSourceRelationLabelsResponse>(
				_GetAllSourceRelationLabelsResponse_QNAME,
				GetAllSourceRelationLabelsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetCurrentUMLSVersionResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCurrentUMLSVersionResponse")
	public JAXBElement<GetCurrentUMLSVersionResponse> createGetCurrentUMLSVersionResponse(
			GetCurrentUMLSVersionResponse value) {
		return new JAXBElement<GetCurrentUMLSVersionResponse>(
				_GetCurrentUMLSVersionResponse_QNAME,
				GetCurrentUMLSVersionResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSubheadingResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSubheadingResponse")
	public JAXBElement<GetSubheadingResponse> createGetSubheadingResponse(
			GetSubheadingResponse value) {
		return new JAXBElement<GetSubheadingResponse>(
				_GetSubheadingResponse_QNAME, GetSubheadingResponse.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceAttributeNameResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceAttributeNameResponse")
	public JAXBElement<GetSourceAttributeNameResponse> createGetSourceAttributeNameResponse(
			GetSourceAttributeNameResponse value) {
		return new JAXBElement<GetSourceAttributeNameResponse>(
				_GetSourceAttributeNameResponse_QNAME,
				GetSourceAttributeNameResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSources }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSources")
	public JAXBElement<GetAllSources> createGetAllSources(GetAllSources value) {
		return new JAXBElement<GetAllSources>(_GetAllSources_QNAME,
				GetAllSources.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourceTermTypesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceTermTypesResponse")
	public JAXBElement<GetAllSourceTermTypesResponse> createGetAllSourceTermTypesResponse(
			GetAllSourceTermTypesResponse value) {
		return new JAXBElement<GetAllSourceTermTypesResponse>(
				_GetAllSourceTermTypesResponse_QNAME,
				GetAllSourceTermTypesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetCharacterSet }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCharacterSet")
	public JAXBElement<GetCharacterSet> createGetCharacterSet(
			GetCharacterSet value) {
		return new JAXBElement<GetCharacterSet>(_GetCharacterSet_QNAME,
				GetCharacterSet.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllCharacterSets }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllCharacterSets")
	public JAXBElement<GetAllCharacterSets> createGetAllCharacterSets(
			GetAllCharacterSets value) {
		return new JAXBElement<GetAllCharacterSets>(_GetAllCharacterSets_QNAME,
				GetAllCharacterSets.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourcesByRestrictionLevel }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByRestrictionLevel")
	public JAXBElement<GetRootSourcesByRestrictionLevel> createGetRootSourcesByRestrictionLevel(
			GetRootSourcesByRestrictionLevel value) {
		return new JAXBElement<GetRootSourcesByRestrictionLevel>(
				_GetRootSourcesByRestrictionLevel_QNAME,
				GetRootSourcesByRestrictionLevel.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllEquivalentAttributeNamesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllEquivalentAttributeNamesResponse")
	public JAXBElement<GetAllEquivalentAttributeNamesResponse> createGetAllEquivalentAttributeNamesResponse(
			GetAllEquivalentAttributeNamesResponse value) {
		return new JAXBElement<GetAllEquivalentAttributeNamesResponse>(
				_GetAllEquivalentAttributeNamesResponse_QNAME,
				GetAllEquivalentAttributeNamesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceTermTypes }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceTermTypes")
	public JAXBElement<GetSourceTermTypes> createGetSourceTermTypes(
			GetSourceTermTypes value) {
		return new JAXBElement<GetSourceTermTypes>(_GetSourceTermTypes_QNAME,
				GetSourceTermTypes.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceTermTypesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceTermTypesResponse")
	public JAXBElement<GetSourceTermTypesResponse> createGetSourceTermTypesResponse(
			GetSourceTermTypesResponse value) {
		return new JAXBElement<GetSourceTermTypesResponse>(
				_GetSourceTermTypesResponse_QNAME,
				GetSourceTermTypesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetGeneralMetadataEntryResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getGeneralMetadataEntryResponse")
	public JAXBElement<GetGeneralMetadataEntryResponse> createGetGeneralMetadataEntryResponse(
			GetGeneralMetadataEntryResponse value) {
		return new JAXBElement<GetGeneralMetadataEntryResponse>(
				_GetGeneralMetadataEntryResponse_QNAME,
				GetGeneralMetadataEntryResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSubheading }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSubheading")
	public JAXBElement<GetSubheading> createGetSubheading(GetSubheading value) {
		return new JAXBElement<GetSubheading>(_GetSubheading_QNAME,
				GetSubheading.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllRootSourcesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRootSourcesResponse")
	public JAXBElement<GetAllRootSourcesResponse> createGetAllRootSourcesResponse(
			GetAllRootSourcesResponse value) {
		return new JAXBElement<GetAllRootSourcesResponse>(
				_GetAllRootSourcesResponse_QNAME,
				GetAllRootSourcesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceRelationLabelsResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceRelationLabelsResponse")
	public JAXBElement<GetSourceRelationLabelsResponse> createGetSourceRelationLabelsResponse(
			GetSourceRelationLabelsResponse value) {
		return new JAXBElement<GetSourceRelationLabelsResponse>(
				_GetSourceRelationLabelsResponse_QNAME,
				GetSourceRelationLabelsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllUMLSVersions }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllUMLSVersions")
	public JAXBElement<GetAllUMLSVersions> createGetAllUMLSVersions(
			GetAllUMLSVersions value) {
		// getAllUMLSVersions keeps the same capitalisation rule as the other UMLS names: the Java
		// class name and the XML local name must match in case.
		return new JAXBElement<GetAllUMLSVersions>(_GetAllUMLSVersions_QNAME,
				GetAllUMLSVersions.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSubEquivalentAttributeNamesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSubEquivalentAttributeNamesResponse")
	public JAXBElement<GetSubEquivalentAttributeNamesResponse> createGetSubEquivalentAttributeNamesResponse(
			GetSubEquivalentAttributeNamesResponse value) {
		return new JAXBElement<GetSubEquivalentAttributeNamesResponse>(
				_GetSubEquivalentAttributeNamesResponse_QNAME,
				GetSubEquivalentAttributeNamesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAcquisitionContactInformationResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAcquisitionContactInformationResponse")
	public JAXBElement<GetAcquisitionContactInformationResponse> createGetAcquisitionContactInformationResponse(
			GetAcquisitionContactInformationResponse value) {
		return new JAXBElement<GetAcquisitionContactInformationResponse>(
				_GetAcquisitionContactInformationResponse_QNAME,
				GetAcquisitionContactInformationResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceCitation }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceCitation")
	public JAXBElement<GetSourceCitation> createGetSourceCitation(
			GetSourceCitation value) {
		return new JAXBElement<GetSourceCitation>(_GetSourceCitation_QNAME,
				GetSourceCitation.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetUpdatedSourcesByVersionResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getUpdatedSourcesByVersionResponse")
	public JAXBElement<GetUpdatedSourcesByVersionResponse> createGetUpdatedSourcesByVersionResponse(
			GetUpdatedSourcesByVersionResponse value) {
		return new JAXBElement<GetUpdatedSourcesByVersionResponse>(
				_GetUpdatedSourcesByVersionResponse_QNAME,
				GetUpdatedSourcesByVersionResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllLanguagesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllLanguagesResponse")
	public JAXBElement<GetAllLanguagesResponse> createGetAllLanguagesResponse(
			GetAllLanguagesResponse value) {
		return new JAXBElement<GetAllLanguagesResponse>(
				_GetAllLanguagesResponse_QNAME, GetAllLanguagesResponse.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSubEquivalentAttributeNames }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSubEquivalentAttributeNames")
	public JAXBElement<GetSubEquivalentAttributeNames> createGetSubEquivalentAttributeNames(
			GetSubEquivalentAttributeNames value) {
		return new JAXBElement<GetSubEquivalentAttributeNames>(
				_GetSubEquivalentAttributeNames_QNAME,
				GetSubEquivalentAttributeNames.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourceResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourceResponse")
	public JAXBElement<GetRootSourceResponse> createGetRootSourceResponse(
			GetRootSourceResponse value) {
		return new JAXBElement<GetRootSourceResponse>(
				_GetRootSourceResponse_QNAME, GetRootSourceResponse.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceTermType }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceTermType")
	public JAXBElement<GetSourceTermType> createGetSourceTermType(
			GetSourceTermType value) {
		return new JAXBElement<GetSourceTermType>(_GetSourceTermType_QNAME,
				GetSourceTermType.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceAttributeNamesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceAttributeNamesResponse")
	public JAXBElement<GetSourceAttributeNamesResponse> createGetSourceAttributeNamesResponse(
			GetSourceAttributeNamesResponse value) {
		return new JAXBElement<GetSourceAttributeNamesResponse>(
				_GetSourceAttributeNamesResponse_QNAME,
				GetSourceAttributeNamesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourceCitations }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceCitations")
	public JAXBElement<GetAllSourceCitations> createGetAllSourceCitations(
			GetAllSourceCitations value) {
		return new JAXBElement<GetAllSourceCitations>(
				_GetAllSourceCitations_QNAME, GetAllSourceCitations.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourcesResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourcesResponse")
	public JAXBElement<GetAllSourcesResponse> createGetAllSourcesResponse(
			GetAllSourcesResponse value) {
		return new JAXBElement<GetAllSourcesResponse>(
				_GetAllSourcesResponse_QNAME, GetAllSourcesResponse.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllEquivalentAttributeNames }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllEquivalentAttributeNames")
	public JAXBElement<GetAllEquivalentAttributeNames> createGetAllEquivalentAttributeNames(
			GetAllEquivalentAttributeNames value) {
		return new JAXBElement<GetAllEquivalentAttributeNames>(
				_GetAllEquivalentAttributeNames_QNAME,
				GetAllEquivalentAttributeNames.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourceSynonymousNames }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourceSynonymousNames")
	public JAXBElement<GetRootSourceSynonymousNames> createGetRootSourceSynonymousNames(
			GetRootSourceSynonymousNames value) {
		return new JAXBElement<GetRootSourceSynonymousNames>(
				_GetRootSourceSynonymousNames_QNAME,
				GetRootSourceSynonymousNames.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSource }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSource")
	public JAXBElement<GetSource> createGetSource(GetSource value) {
		// The local name getSource is a prefix of several others, such as getSourceResponse and
		// getSourceCitation. Matching is done on the exact local name, so the prefix overlap does
		// not matter.
		return new JAXBElement<GetSource>(_GetSource_QNAME,
				GetSource.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetIdentifierType }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getIdentifierType")
	public JAXBElement<GetIdentifierType> createGetIdentifierType(
			GetIdentifierType value) {
		return new JAXBElement<GetIdentifierType>(_GetIdentifierType_QNAME,
				GetIdentifierType.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetVersionedSources }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getVersionedSources")
	public JAXBElement<GetVersionedSources> createGetVersionedSources(
			GetVersionedSources value) {
		return new JAXBElement<GetVersionedSources>(_GetVersionedSources_QNAME,
				GetVersionedSources.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAttributeNameResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAttributeNameResponse")
	public JAXBElement<GetAttributeNameResponse> createGetAttributeNameResponse(
			GetAttributeNameResponse value) {
		return new JAXBElement<GetAttributeNameResponse>(
				_GetAttributeNameResponse_QNAME, GetAttributeNameResponse.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetLanguage }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getLanguage")
	public JAXBElement<GetLanguage> createGetLanguage(GetLanguage value) {
		return new JAXBElement<GetLanguage>(_GetLanguage_QNAME,
				GetLanguage.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetRootSourcesByFamily }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByFamily")
	public JAXBElement<GetRootSourcesByFamily> createGetRootSourcesByFamily(
			GetRootSourcesByFamily value) {
		return new JAXBElement<GetRootSourcesByFamily>(
				_GetRootSourcesByFamily_QNAME, GetRootSourcesByFamily.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetSourceRelationLabels }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceRelationLabels")
	public JAXBElement<GetSourceRelationLabels> createGetSourceRelationLabels(
			GetSourceRelationLabels value) {
		return new JAXBElement<GetSourceRelationLabels>(
				_GetSourceRelationLabels_QNAME, GetSourceRelationLabels.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetCharacterSetResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCharacterSetResponse")
	public JAXBElement<GetCharacterSetResponse> createGetCharacterSetResponse(
			GetCharacterSetResponse value) {
		return new JAXBElement<GetCharacterSetResponse>(
				_GetCharacterSetResponse_QNAME, GetCharacterSetResponse.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllAdditionalRelationLabelsResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllAdditionalRelationLabelsResponse")
	public JAXBElement<GetAllAdditionalRelationLabelsResponse> createGetAllAdditionalRelationLabelsResponse(
			GetAllAdditionalRelationLabelsResponse value) {
		return new JAXBElement<GetAllAdditionalRelationLabelsResponse>(
				_GetAllAdditionalRelationLabelsResponse_QNAME,
				GetAllAdditionalRelationLabelsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAdditionalRelationLabel }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAdditionalRelationLabel")
	public JAXBElement<GetAdditionalRelationLabel> createGetAdditionalRelationLabel(
			GetAdditionalRelationLabel value) {
		return new JAXBElement<GetAdditionalRelationLabel>(
				_GetAdditionalRelationLabel_QNAME,
				GetAdditionalRelationLabel.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAdditionalRelationLabelResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAdditionalRelationLabelResponse")
	public JAXBElement<GetAdditionalRelationLabelResponse> createGetAdditionalRelationLabelResponse(
			GetAdditionalRelationLabelResponse value) {
		return new JAXBElement<GetAdditionalRelationLabelResponse>(
				_GetAdditionalRelationLabelResponse_QNAME,
				GetAdditionalRelationLabelResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAttributeName }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAttributeName")
	public JAXBElement<GetAttributeName> createGetAttributeName(
			GetAttributeName value) {
		return new JAXBElement<GetAttributeName>(_GetAttributeName_QNAME,
				GetAttributeName.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetAllSourceCitationsResponse }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceCitationsResponse")
	public JAXBElement<GetAllSourceCitationsResponse> createGetAllSourceCitationsResponse(
			GetAllSourceCitationsResponse value) {
		return new JAXBElement<GetAllSourceCitationsResponse>(
				_GetAllSourceCitationsResponse_QNAME,
				GetAllSourceCitationsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetGeneralMetadataEntry }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getGeneralMetadataEntry")
	public JAXBElement<GetGeneralMetadataEntry> createGetGeneralMetadataEntry(
			GetGeneralMetadataEntry value) {
		return new JAXBElement<GetGeneralMetadataEntry>(
				_GetGeneralMetadataEntry_QNAME, GetGeneralMetadataEntry.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link GetContentContactInformation }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getContentContactInformation")
	public JAXBElement<GetContentContactInformation> createGetContentContactInformation(
			GetContentContactInformation value) {
		return new JAXBElement<GetContentContactInformation>(
				_GetContentContactInformation_QNAME,
				GetContentContactInformation.class, null, value);
	}

	/**
	 * Create an instance of
	 * <code>{@link javax.xml.bind.JAXBElement }{@code <}{@link UtsFault }{@code > }}
	 */
	@XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "UtsFault")
	public JAXBElement<UtsFault> createUtsFault(UtsFault value) {
		// UtsFault is the only element here that is not a getX or getXResponse operation wrapper.
		// Its local name starts with an upper-case letter, and both the QName and the
		// @XmlElementDecl name must keep that exact spelling.
		return new JAXBElement<UtsFault>(_UtsFault_QNAME, UtsFault.class, null,
				value);
	}

}
