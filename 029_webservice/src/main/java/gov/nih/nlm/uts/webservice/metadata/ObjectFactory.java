package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * <p><b>
 * The ObjectFactory defines a variety of Java content interfaces derived from a
 * schema. A client uses the ObjectFactory to programmatically create these
 * content interfaces. The methods of the ObjectFactory are:
 * <li>ObjectFactory() : Create a new ObjectFactory instance.
 * <li>createGetCurrentVersionSourceResponse : Create a new instance of the
 * Java representation for element declaration getCurrentVersionSourceResponse.
 * <li>createGetRootSourcesByLanguage : Create a new instance of the Java
 * representation for element declaration getRootSourcesByLanguage.
 * <li>createGetUpdatedSourcesByVersion : Create a new instance of the Java
 * representation for element declaration getUpdatedSourcesByVersion.
 * <li>createGetAdditionalRelationLabel : Create a new instance of the Java
 * representation for element declaration getAdditionalRelationLabel.
 * <li>createGetAllRootSourceFamiliesResponse : Create a new instance of the
 * Java representation for element declaration getAllRootSourceFamiliesResponse.
 * <li>createGetAllTermTypesResponse : Create a new instance of the Java
 * representation for element declaration getAllTermTypesResponse.
 * <li>createGetCurrentUMLSVersionResponse : Create a new instance of the Java
 * representation for element declaration getCurrentUMLSVersionResponse.
 * <li>createGetCharacterSetResponse : Create a new instance of the Java
 * representation for element declaration getCharacterSetResponse.
 * <li>createGetAllSourceRelationLabels : Create a new instance of the Java
 * representation for element declaration getAllSourceRelationLabels.
 * <li>createGetAllSourcesResponse : Create a new instance of the Java
 * representation for element declaration getAllSourcesResponse.
 * <li>createGetGeneralMetadataEntryResponse : Create a new instance of the Java
 * representation for element declaration getGeneralMetadataEntryResponse.
 * <li>createGetSourceAttributeNameResponse : Create a new instance of the Java
 * representation for element declaration getSourceAttributeNameResponse.
 * <li>createGetAllSourceTermTypesResponse : Create a new instance of the Java
 * representation for element declaration getAllSourceTermTypesResponse.
 * <li>createGetAllSubheadings :Create a new instance of the Java representation
 * for element declaration getAllSubheadings.
 * <li>createGetAllEquivalentAttributeNamesResponse : Create a new instance of
 * the Java representation for element declaration
 * getAllEquivalentAttributeNamesResponse.
 * <li>createGetRelationLabel : Create a new instance of the Java representation
 * for element declaration getRelationLabel.
 * <li>createGetAdditionalRelationLabelResponse : Create a new instance of the
 * Java representation for element declaration getAdditionalRelationLabelResponse.
 * <li>createGetRootSourcesByRestrictionLevel : Create a new instance of the Java
 * representation for element declaration getRootSourcesByRestrictionLevel.
 * <li>createGetSourceTermTypeResponse: Create a new instance of the Java
 * representation for element declaration getSourceTermTypeResponse.
 * <li>createGetSourceRelationLabelsResponse : Create a new instance of the Java
 * representation for element declaration getSourceRelationLabelsResponse.
 * <li>createGetAllSuperAttributeNames : Create a new instance of the Java
 * representation for element declaration getAllSuperAttributeNames.
 * <li>createGetSourceTermTypesResponse : Create a new instance of the Java
 * representation for element declaration getSourceTermTypesResponse.
 * <li>createGetAllSourceAttributeNames : Create a new instance of the Java
 * representation for element declaration getAllSourceAttributeNames.
 * <li>createGetRootSourceResponse : Create a new instance of the Java
 * representation for element declaration getRootSourceResponse.
 * <li>createGetRootSourceSynonymousNamesResponse : Create a new instance of the
 * Java representation for element declaration getRootSourceSynonymousNames
 * Response.
 * <li>createGetGeneralMetadataEntry : Create a new instance of the Java
 * representation for element declaration getGeneralMetadataEntry.
 * <li>createGetAllSubheadingsResponse : Create a new instance of the Java
 * representation for element declaration getAllSubheadingsResponse.
 * <li>createGetSubheading : Create a new instance of the Java representation for
 * element declaration getSubheading.
 * <li>createGetContentContactInformationResponse : Create a new instance of the
 * Java representation for element declaration
 * getContentContactInformationResponse.
 * <li>createGetTermTypeResponse : Create a new instance of the Java
 * representation for element declaration getTermTypeResponse.
 * <li>createUtsFault : Create an instance of UtsFault.
 * <li>createGetAllAdditionalRelationLabelsResponse : Create a new instance of
 * the Java representation for element declaration
 * getAllAdditionalRelationLabelsResponse.
 * <li>createGetSource : Create a new instance of the Java representation for
 * element declaration getSource.
 * <li>createGetAllCooccurrenceTypesResponse : Create a new instance of the Java
 * representation for element declaration getAllCooccurrenceTypesResponse.
 * <li>createGetAcquisitionContactInformation : Create a new instance of the
 * Java representation for element declaration
 * getAcquisitionContactInformation.
 * <li>createGetAllRootSourcesResponse : Create a new instance of the Java
 * representation for element declaration getAllRootSourcesResponse.
 * <li>createGetAllAttributeNamesResponse : Create a new instance of the Java
 * representation for element declaration getAllAttributeNamesResponse.
 * <li>createGetCooccurrenceType : Create a new instance of the Java
 * representation for element declaration getCooccurrenceType.
 * <li>createGetRootSourcesByFamily : Create a new instance of the Java
 * representation for element declaration getRootSourcesByFamily.
 * <li>createGetAllCooccurrenceTypes : Create a new instance of the Java
 * representation for element declaration getAllCooccurrenceTypes.
 * <li>createGetSubheadingResponse : Create a new instance of the Java
 * representation for element declaration getSubheadingResponse.
 * <li>createGetAllSourceCitations : Create a new instance of the Java
 * representation for element declaration getAllSourceCitations.
 * <li>createGetSourceCitationResponse : Create a new instance of the Java
 * representation for element declaration getSourceCitationResponse.
 * <li>createGetSourceAttributeName : Create a new instance of the Java
 * representation for element declaration getSourceAttributeName.
 * <li>createGetIdentifierTypeResponse : Create a new instance of the Java
 * representation for element declaration getIdentifierTypeResponse.
 * <li>createGetAllSourceTermTypes : Create a new instance of the Java
 * representation for element declaration getAllSourceTermTypes.
 * <li>createGetSourceRelationLabels : Create a new instance of the Java
 * representation for element declaration getSourceRelationLabels.
 * <li>createGetVersionedSourcesResponse : Create a new instance of the Java
 * representation for element declaration getVersionedSourcesResponse.
 * <li>createGetAllSources : Create a new instance of the Java representation for
 * element declaration getAllSources.
 * <li>createGetAllLanguagesResponse : Create a new instance of the Java
 * representation for element declaration getAllLanguagesResponse.
 * <li>createGetAllUMLSVersions : Create a new instance of the Java
 * representation for element declaration getAllUMLSVersions.
 * <li>createGetAttributeName : Create a new instance of the Java representation
 * for element declaration getAttributeName.
 * <li>createGetAllCharacterSetsResponse : Create a new instance of the Java
 * representation for element declaration getAllCharacterSetsResponse.
 * <li>createGetSourceAttributeNames : Create a new instance of the Java
 * representation for element declaration getSourceAttributeNames.
 * <li>createGetLanguage : Create a new instance of the Java representation for
 * element declaration getLanguage.
 * <li>createGetSourceAttributeNamesResponse : Create a new instance of the Java
 * representation for element declaration getSourceAttributeNamesResponse.
 * <li>createGetAllRelationLabelsResponse : Create a new instance of the Java
 * representation for element declaration getAllRelationLabelsResponse.
 * <li>createGetLicenseContactInformationResponse : Create a new instance of the
 * Java representation for element declaration
 * getLicenseContactInformationResponse.
 * <li>createGetSourceResponse : Create a new instance of the Java
 * representation for element declaration getSourceResponse.
 * <li>createGetAllRelationLabels : Create a new instance of the Java
 * representation for element declaration getAllRelationLabels.
 * <li>createGetSourceRelationLabelResponse : Create a new instance of the Java
 * representation for element declaration getSourceRelationLabelResponse.
 * <li>createGetSourceTermTypes : Create a new instance of the Java
 * representation for element declaration getSourceTermTypes.
 * <li>createGetCurrentUMLSVersion : Create a new instance of the Java
 * representation for element declaration getCurrentUMLSVersion.
 * <li>createGetSubEquivalentAttributeNames : Create a new instance of the Java
 * representation for element declaration getSubEquivalentAttributeNames.
 * <li>createGetAcquisitionContactInformationResponse : Create a new instance of
 * the Java representation for element declaration
 * getAcquisitionContactInformationResponse.
 * <li>createGetAllAdditionalRelationLabels : Create a new instance of the Java
 * representation for element declaration getAllAdditionalRelationLabels.
 * <li>createGetSourceRelationLabel : Create a new instance of the Java
 * representation for element declaration getSourceRelationLabel.
 * <li>createGetAttributeNameResponse : Create a new instance of the Java
 * representation for element declaration getAttributeNameResponse.
 * <li>createGetAllRootSourceFamilies : Create a new instance of the Java
 * representation for element declaration getAllRootSourceFamilies.
 * <li>createGetSourceCitation : Create a new instance of the Java
 * representation for element declaration getSourceCitation.
 * <li>createGetContentContactInformation : Create a new instance of the Java
 * representation for element declaration getContentContactInformation.
 * <li>createGetAllCharacterSets : Create a new instance of the Java
 * representation for element declaration getAllCharacterSets.
 * <li>createGetRootSourceSynonymousNames : Create a new instance of the Java
 * representation for element declaration getRootSourceSynonymousNames.
 * <li>createGetAllAttributeNames : Create a new instance of the Java
 * representation for element declaration getAllAttributeNames.
 * <li>createGetAllLanguages : Create a new instance of the Java representation
 * for element declaration getAllLanguages.
 * <li>createGetRootSourcesByRestrictionLevelResponse : Create a new instance of
 * the Java representation for element declaration
 * getRootSourcesByRestrictionLevelResponse.
 * <li>createGetLanguageResponse : Create a new instance of the Java
 * representation for element declaration getLanguageResponse.
 * <li>createGetRootSourcesByLanguageResponse : Create a new instance of the
 * Java representation for element declaration getRootSourcesByLanguageResponse.
 * <li>createGetAllRootSources : Create a new instance of the Java
 * representation for element declaration getAllRootSources.
 * <li>createGetAllSourceAttributeNamesResponse : Create a new instance of the
 * Java representation for element declaration
 * getAllSourceAttributeNamesResponse.
 * <li>createGetTermType : Create a new instance of the Java representation for
 * element declaration getTermType.
 * <li>createGetCooccurrenceTypeResponse : Create a new instance of the Java
 * representation for element declaration getCooccurrenceTypeResponse.
 * <li>createGetLicenseContactInformation : Create a new instance of the Java
 * representation for element declaration getLicenseContactInformation.
 * <li>createGetAllSourceRelationLabelsResponse : Create a new instance of the
 * Java representation for element declaration getAllSourceRelationLabelsResponse.
 * <li>createGetAllTermTypes : Create a new instance of the Java representation
 * for element declaration getAllTermTypes.
 * <li>createGetCurrentVersionSource : Create a new instance of the Java
 * representation for element declaration getCurrentVersionSource.
 * <li>createGetVersionedSources : Create a new instance of the Java
 * representation for element declaration getVersionedSources.
 * <li>createGetRelationLabelResponse : Create a new instance of the Java
 * representation for element declaration getRelationLabelResponse.
 * <li>createGetAllSourceCitationsResponse : Create a new instance of the Java
 * representation for element declaration getAllSourceCitationsResponse.
 * <li>createGetUpdatedSourcesByVersionResponse : Create a new instance of the
 * Java representation for element declaration
 * getUpdatedSourcesByVersionResponse.
 * <li>createGetSubEquivalentAttributeNamesResponse : Create a new instance of
 * the Java representation for element declaration
 * getSubEquivalentAttributeNamesResponse.
 * <li>createGetCharacterSet : Create a new instance of the Java representation
 * for element declaration getCharacterSet.
 * <li>createGetRootSource : Create a new instance of the Java representation for
 * element declaration getRootSource.
 * <li>createGetIdentifierType : Create a new instance of the Java
 * representation for element declaration getIdentifierType.
 * <li>createGetAllEquivalentAttributeNames : Create a new instance of the Java
 * representation for element declaration getAllEquivalentAttributeNames.
 * <li>createGetAllSuperAttributeNamesResponse : Create a new instance of the
 * Java representation for element declaration getAllSuperAttributeNamesResponse.
 * <li>createGetAllUMLSVersionsResponse : Create a new instance of the Java
 * representation for element declaration getAllUMLSVersionsResponse.
 * <li>createGetRootSourcesByFamilyResponse : Create a new instance of the Java
 * representation for element declaration getRootSourcesByFamilyResponse.
 * <li>createGetSourceTermType : Create a new instance of the Java
 * representation for element declaration getSourceTermType.</b></p>
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetCurrentVersionSourceResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getCurrentVersionSourceResponse");
    private final static QName _GetRootSourcesByLanguage_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourcesByLanguage");
    private final static QName _GetUpdatedSourcesByVersion_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getUpdatedSourcesByVersion");
    private final static QName _GetAdditionalRelationLabel_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAdditionalRelationLabel");
    private final static QName _GetAllRootSourceFamiliesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllRootSourceFamiliesResponse");
    private final static QName _GetAllTermTypesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllTermTypesResponse");
    private final static QName _GetCurrentUMLSVersionResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getCurrentUMLSVersionResponse");
    private final static QName _GetCharacterSetResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getCharacterSetResponse");
    private final static QName _GetAllSourceRelationLabels_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceRelationLabels");
    private final static QName _GetAllSourcesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourcesResponse");
    private final static QName _GetGeneralMetadataEntryResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getGeneralMetadataEntryResponse");
    private final static QName _GetSourceAttributeNameResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceAttributeNameResponse");
    private final static QName _GetAllSourceTermTypesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceTermTypesResponse");
    private final static QName _GetAllSubheadings_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSubheadings");
    private final static QName _GetAllEquivalentAttributeNamesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllEquivalentAttributeNamesResponse");
    private final static QName _GetRelationLabel_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRelationLabel");
    private final static QName _GetAdditionalRelationLabelResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAdditionalRelationLabelResponse");
    private final static QName _GetRootSourcesByRestrictionLevel_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourcesByRestrictionLevel");
    private final static QName _GetSourceTermTypeResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceTermTypeResponse");
    private final static QName _GetSourceRelationLabelsResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceRelationLabelsResponse");
    private final static QName _GetAllSuperAttributeNames_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSuperAttributeNames");
    private final static QName _GetSourceTermTypesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceTermTypesResponse");
    private final static QName _GetAllSourceAttributeNames_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceAttributeNames");
    private final static QName _GetRootSourceResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourceResponse");
    private final static QName _GetRootSourceSynonymousNamesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourceSynonymousNamesResponse");
    private final static QName _GetGeneralMetadataEntry_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getGeneralMetadataEntry");
    private final static QName _GetAllSubheadingsResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSubheadingsResponse");
    private final static QName _GetSubheading_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSubheading");
    private final static QName _GetContentContactInformationResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getContentContactInformationResponse");
    private final static QName _GetTermTypeResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getTermTypeResponse");
    /**
     * This is the only local name here that starts with an upper-case letter. It is kept as
     * "UtsFault" because XML names are case-sensitive, and a lower-cased name would not match the
     * fault element the service sends.
     */
    private final static QName _UtsFault_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "UtsFault");
    private final static QName _GetAllAdditionalRelationLabelsResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllAdditionalRelationLabelsResponse");
    private final static QName _GetSource_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSource");
    private final static QName _GetAllCooccurrenceTypesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllCooccurrenceTypesResponse");
    private final static QName _GetAcquisitionContactInformation_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAcquisitionContactInformation");
    private final static QName _GetAllRootSourcesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllRootSourcesResponse");
    private final static QName _GetAllAttributeNamesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllAttributeNamesResponse");
    private final static QName _GetCooccurrenceType_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getCooccurrenceType");
    private final static QName _GetRootSourcesByFamily_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourcesByFamily");
    private final static QName _GetAllCooccurrenceTypes_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllCooccurrenceTypes");
    private final static QName _GetSubheadingResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSubheadingResponse");
    private final static QName _GetAllSourceCitations_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceCitations");
    private final static QName _GetSourceCitationResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceCitationResponse");
    private final static QName _GetSourceAttributeName_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceAttributeName");
    private final static QName _GetIdentifierTypeResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getIdentifierTypeResponse");
    private final static QName _GetAllSourceTermTypes_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceTermTypes");
    private final static QName _GetSourceRelationLabels_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceRelationLabels");
    private final static QName _GetVersionedSourcesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getVersionedSourcesResponse");
    private final static QName _GetAllSources_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSources");
    private final static QName _GetAllLanguagesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllLanguagesResponse");
    private final static QName _GetAllUMLSVersions_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllUMLSVersions");
    private final static QName _GetAttributeName_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAttributeName");
    private final static QName _GetAllCharacterSetsResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllCharacterSetsResponse");
    private final static QName _GetSourceAttributeNames_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceAttributeNames");
    private final static QName _GetLanguage_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getLanguage");
    private final static QName _GetSourceAttributeNamesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceAttributeNamesResponse");
    private final static QName _GetAllRelationLabelsResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllRelationLabelsResponse");
    private final static QName _GetLicenseContactInformationResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getLicenseContactInformationResponse");
    private final static QName _GetSourceResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceResponse");
    private final static QName _GetAllRelationLabels_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllRelationLabels");
    private final static QName _GetSourceRelationLabelResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceRelationLabelResponse");
    private final static QName _GetSourceTermTypes_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceTermTypes");
    private final static QName _GetCurrentUMLSVersion_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getCurrentUMLSVersion");
    private final static QName _GetSubEquivalentAttributeNames_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSubEquivalentAttributeNames");
    private final static QName _GetAcquisitionContactInformationResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAcquisitionContactInformationResponse");
    private final static QName _GetAllAdditionalRelationLabels_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllAdditionalRelationLabels");
    private final static QName _GetSourceRelationLabel_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceRelationLabel");
    private final static QName _GetAttributeNameResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAttributeNameResponse");
    private final static QName _GetAllRootSourceFamilies_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllRootSourceFamilies");
    private final static QName _GetSourceCitation_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceCitation");
    private final static QName _GetContentContactInformation_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getContentContactInformation");
    private final static QName _GetAllCharacterSets_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllCharacterSets");
    private final static QName _GetRootSourceSynonymousNames_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourceSynonymousNames");
    private final static QName _GetAllAttributeNames_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllAttributeNames");
    private final static QName _GetAllLanguages_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllLanguages");
    private final static QName _GetRootSourcesByRestrictionLevelResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourcesByRestrictionLevelResponse");
    private final static QName _GetLanguageResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getLanguageResponse");
    private final static QName _GetRootSourcesByLanguageResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourcesByLanguageResponse");
    private final static QName _GetAllRootSources_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllRootSources");
    private final static QName _GetAllSourceAttributeNamesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceAttributeNamesResponse");
    private final static QName _GetTermType_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getTermType");
    private final static QName _GetCooccurrenceTypeResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getCooccurrenceTypeResponse");
    private final static QName _GetLicenseContactInformation_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getLicenseContactInformation");
    private final static QName _GetAllSourceRelationLabelsResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceRelationLabelsResponse");
    private final static QName _GetAllTermTypes_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllTermTypes");
    private final static QName _GetCurrentVersionSource_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getCurrentVersionSource");
    private final static QName _GetVersionedSources_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getVersionedSources");
    private final static QName _GetRelationLabelResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRelationLabelResponse");
    private final static QName _GetAllSourceCitationsResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSourceCitationsResponse");
    private final static QName _GetUpdatedSourcesByVersionResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getUpdatedSourcesByVersionResponse");
    private final static QName _GetSubEquivalentAttributeNamesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSubEquivalentAttributeNamesResponse");
    private final static QName _GetCharacterSet_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getCharacterSet");
    private final static QName _GetRootSource_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSource");
    private final static QName _GetIdentifierType_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getIdentifierType");
    private final static QName _GetAllEquivalentAttributeNames_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllEquivalentAttributeNames");
    private final static QName _GetAllSuperAttributeNamesResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllSuperAttributeNamesResponse");
    private final static QName _GetAllUMLSVersionsResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getAllUMLSVersionsResponse");
    private final static QName _GetRootSourcesByFamilyResponse_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getRootSourcesByFamilyResponse");
    private final static QName _GetSourceTermType_QNAME = new QName("http://webservice.uts.umls.nlm.nih.gov/", "getSourceTermType");

    /** Create a new <code>ObjectFactory</code> instance.  */
    public ObjectFactory() {
    }

    /** Create a new <code>GetCharacterSet</code> instance. */
    public GetCharacterSet createGetCharacterSet() {
        // The no-argument factories return empty beans for JAXB and callers to fill in. They give
        // the bean no element name; wrap it with the matching create method that takes a value
        // when it must be written out as a top-level element.
        return new GetCharacterSet();
    }

    /** Create a new <code>GetAllSourceCitationsResponse</code> instance. */
    public GetAllSourceCitationsResponse createGetAllSourceCitationsResponse() {
        return new GetAllSourceCitationsResponse();
    }

    /** Create a new <code>GetUpdatedSourcesByVersionResponse</code> instance. */
    public GetUpdatedSourcesByVersionResponse createGetUpdatedSourcesByVersionResponse() {
        return new GetUpdatedSourcesByVersionResponse();
    }

    /** Create a new <code>GetSubEquivalentAttributeNamesResponse</code> instance. */
    public GetSubEquivalentAttributeNamesResponse createGetSubEquivalentAttributeNamesResponse() {
        return new GetSubEquivalentAttributeNamesResponse();
    }

    /** Create a new <code>GetAllSuperAttributeNamesResponse</code> instance.  */
    public GetAllSuperAttributeNamesResponse createGetAllSuperAttributeNamesResponse() {
        return new GetAllSuperAttributeNamesResponse();
    }

    /** Create a new <code>GetAllUMLSVersionsResponse</code> instance.  */
    public GetAllUMLSVersionsResponse createGetAllUMLSVersionsResponse() {
        return new GetAllUMLSVersionsResponse();
    }

    /** Create a new <code>GetRootSourcesByFamilyResponse</code> instance.  */
    public GetRootSourcesByFamilyResponse createGetRootSourcesByFamilyResponse() {
        return new GetRootSourcesByFamilyResponse();
    }

    /** Create a new <code>GetSourceTermType</code> instance. */
    public GetSourceTermType createGetSourceTermType() {
        return new GetSourceTermType();
    }

    /** Create a new <code>GetRootSource</code> instance.  */
    public GetRootSource createGetRootSource() {
        return new GetRootSource();
    }

    /** Create a new <code>GetIdentifierType</code> instance.  */
    public GetIdentifierType createGetIdentifierType() {
        return new GetIdentifierType();
    }

    /** Create a new <code>GetAllEquivalentAttributeNames</code> instance.  */
    public GetAllEquivalentAttributeNames createGetAllEquivalentAttributeNames() {
        return new GetAllEquivalentAttributeNames();
    }

    /** Create a new <code>GetAllTermTypes</code> instance.  */
    public GetAllTermTypes createGetAllTermTypes() {
        return new GetAllTermTypes();
    }

    /** Create a new <code>GetCurrentVersionSource</code> instance.  */
    public GetCurrentVersionSource createGetCurrentVersionSource() {
        return new GetCurrentVersionSource();
    }

    /** Create a new <code>GetAllSourceRelationLabelsResponse</code> instance.  */
    public GetAllSourceRelationLabelsResponse createGetAllSourceRelationLabelsResponse() {
        return new GetAllSourceRelationLabelsResponse();
    }

    /** Create a new <code>GetRelationLabelResponse</code> instance.  */
    public GetRelationLabelResponse createGetRelationLabelResponse() {
        return new GetRelationLabelResponse();
    }

    /** Create a new <code>GetVersionedSources</code> instance.  */
    public GetVersionedSources createGetVersionedSources() {
        return new GetVersionedSources();
    }

    /** Create a new <code>GetAllCharacterSets</code> instance.  */
    public GetAllCharacterSets createGetAllCharacterSets() {
        return new GetAllCharacterSets();
    }

    /** Create a new <code>GetRootSourceSynonymousNames</code> instance.  */
    public GetRootSourceSynonymousNames createGetRootSourceSynonymousNames() {
        return new GetRootSourceSynonymousNames();
    }

    /** Create a new <code>GetAllAttributeNames</code> instance.  */
    public GetAllAttributeNames createGetAllAttributeNames() {
        return new GetAllAttributeNames();
    }

    /** Create a new <code>GetAttributeNameResponse</code> instance.  */
    public GetAttributeNameResponse createGetAttributeNameResponse() {
        return new GetAttributeNameResponse();
    }

    /** Create a new <code>GetSourceRelationLabel</code> instance.  */
    public GetSourceRelationLabel createGetSourceRelationLabel() {
        return new GetSourceRelationLabel();
    }

    /** Create a new <code>GetSourceCitation</code> instance.  */
    public GetSourceCitation createGetSourceCitation() {
        return new GetSourceCitation();
    }

    /** Create a new <code>GetContentContactInformation</code> instance.  */
    public GetContentContactInformation createGetContentContactInformation() {
        return new GetContentContactInformation();
    }

    /** Create a new <code>GetAllRootSourceFamilies</code> instance.  */
    public GetAllRootSourceFamilies createGetAllRootSourceFamilies() {
        return new GetAllRootSourceFamilies();
    }

    /** Create a new <code>GetLanguageResponse</code> instance.  */
    public GetLanguageResponse createGetLanguageResponse() {
        return new GetLanguageResponse();
    }

    /** Create a new <code>GetRootSourcesByLanguageResponse</code> instance.  */
    public GetRootSourcesByLanguageResponse createGetRootSourcesByLanguageResponse() {
        return new GetRootSourcesByLanguageResponse();
    }

    /** Create a new <code>GetAllSourceAttributeNamesResponse</code> instance.  */
    public GetAllSourceAttributeNamesResponse createGetAllSourceAttributeNamesResponse() {
        return new GetAllSourceAttributeNamesResponse();
    }

    /** Create a new <code>GetTermType</code> instance.  */
    public GetTermType createGetTermType() {
        return new GetTermType();
    }

    /** Create a new <code>GetCooccurrenceTypeResponse</code> instance.  */
    public GetCooccurrenceTypeResponse createGetCooccurrenceTypeResponse() {
        return new GetCooccurrenceTypeResponse();
    }

    /** Create a new <code>GetLicenseContactInformation</code> instance.  */
    public GetLicenseContactInformation createGetLicenseContactInformation() {
        return new GetLicenseContactInformation();
    }

    /** Create a new <code>GetAllRootSources</code> instance.  */
    public GetAllRootSources createGetAllRootSources() {
        return new GetAllRootSources();
    }

    /** Create a new <code>GetAllLanguages</code> instance.  */
    public GetAllLanguages createGetAllLanguages() {
        return new GetAllLanguages();
    }

    /** Create a new <code>GetRootSourcesByRestrictionLevelResponse</code> instance.  */
    public GetRootSourcesByRestrictionLevelResponse createGetRootSourcesByRestrictionLevelResponse() {
        return new GetRootSourcesByRestrictionLevelResponse();
    }

    /** Create a new <code>GetLanguage</code> instance.  */
    public GetLanguage createGetLanguage() {
        return new GetLanguage();
    }

    /** Create a new <code>GetSourceAttributeNamesResponse</code> instance.  */
    public GetSourceAttributeNamesResponse createGetSourceAttributeNamesResponse() {
        return new GetSourceAttributeNamesResponse();
    }

    /** Create a new <code>GetAllSources</code> instance.  */
    public GetAllSources createGetAllSources() {
        return new GetAllSources();
    }

    /** Create a new <code>GetAllUMLSVersions</code> instance.  */
    public GetAllUMLSVersions createGetAllUMLSVersions() {
        return new GetAllUMLSVersions();
    }

    /** Create a new <code>GetAttributeName</code> instance.  */
    public GetAttributeName createGetAttributeName() {
        return new GetAttributeName();
    }

    /** Create a new <code>GetAllCharacterSetsResponse</code> instance.  */
    public GetAllCharacterSetsResponse createGetAllCharacterSetsResponse() {
        return new GetAllCharacterSetsResponse();
    }

    /** Create a new <code>GetSourceAttributeNames</code> instance.  */
    public GetSourceAttributeNames createGetSourceAttributeNames() {
        return new GetSourceAttributeNames();
    }

    /** Create a new <code>GetAllLanguagesResponse</code> instance.  */
    public GetAllLanguagesResponse createGetAllLanguagesResponse() {
        return new GetAllLanguagesResponse();
    }

    /** Create a new <code>GetCurrentUMLSVersion</code> instance.  */
    public GetCurrentUMLSVersion createGetCurrentUMLSVersion() {
        return new GetCurrentUMLSVersion();
    }

    /** Create a new <code>GetSubEquivalentAttributeNames</code> instance.  */
    public GetSubEquivalentAttributeNames createGetSubEquivalentAttributeNames() {
        return new GetSubEquivalentAttributeNames();
    }

    /** Create a new <code>GetSourceTermTypes</code> instance.  */
    public GetSourceTermTypes createGetSourceTermTypes() {
        return new GetSourceTermTypes();
    }

    /** Create a new <code>GetAllAdditionalRelationLabels</code> instance.  */
    public GetAllAdditionalRelationLabels createGetAllAdditionalRelationLabels() {
        return new GetAllAdditionalRelationLabels();
    }

    /** Create a new <code>GetAcquisitionContactInformationResponse</code> instance.  */
    public GetAcquisitionContactInformationResponse createGetAcquisitionContactInformationResponse() {
        return new GetAcquisitionContactInformationResponse();
    }

    /** Create a new <code>GetAllRelationLabels</code> instance.  */
    public GetAllRelationLabels createGetAllRelationLabels() {
        return new GetAllRelationLabels();
    }

    /** Create a new <code>GetAllRelationLabelsResponse</code> instance.  */
    public GetAllRelationLabelsResponse createGetAllRelationLabelsResponse() {
        return new GetAllRelationLabelsResponse();
    }

    /** Create a new <code>GetLicenseContactInformationResponse</code> instance.  */
    public GetLicenseContactInformationResponse createGetLicenseContactInformationResponse() {
        return new GetLicenseContactInformationResponse();
    }

    /** Create a new <code>GetSourceResponse</code> instance.  */
    public GetSourceResponse createGetSourceResponse() {
        return new GetSourceResponse();
    }

    /** Create a new <code>GetSourceRelationLabelResponse</code> instance.  */
    public GetSourceRelationLabelResponse createGetSourceRelationLabelResponse() {
        return new GetSourceRelationLabelResponse();
    }

    /** Create a new <code>GetAllAttributeNamesResponse</code> instance.  */
    public GetAllAttributeNamesResponse createGetAllAttributeNamesResponse() {
        return new GetAllAttributeNamesResponse();
    }

    /** Create a new <code>GetCooccurrenceType</code> instance.  */
    public GetCooccurrenceType createGetCooccurrenceType() {
        return new GetCooccurrenceType();
    }

    /** Create a new <code>GetAllRootSourcesResponse</code> instance.  */
    public GetAllRootSourcesResponse createGetAllRootSourcesResponse() {
        return new GetAllRootSourcesResponse();
    }

    /** Create a new <code>GetAcquisitionContactInformation</code> instance.  */
    public GetAcquisitionContactInformation createGetAcquisitionContactInformation() {
        return new GetAcquisitionContactInformation();
    }

    /** Create a new <code>GetAllSourceTermTypes</code> instance.  */
    public GetAllSourceTermTypes createGetAllSourceTermTypes() {
        return new GetAllSourceTermTypes();
    }

    /** Create a new <code>GetSourceRelationLabels</code> instance.  */
    public GetSourceRelationLabels createGetSourceRelationLabels() {
        return new GetSourceRelationLabels();
    }

    /** Create a new <code>GetIdentifierTypeResponse</code> instance.  */
    public GetIdentifierTypeResponse createGetIdentifierTypeResponse() {
        return new GetIdentifierTypeResponse();
    }

    /** Create a new <code>GetVersionedSourcesResponse</code> instance.  */
    public GetVersionedSourcesResponse createGetVersionedSourcesResponse() {
        return new GetVersionedSourcesResponse();
    }

    /** Create a new <code>GetAllSourceCitations</code> instance.  */
    public GetAllSourceCitations createGetAllSourceCitations() {
        return new GetAllSourceCitations();
    }

    /** Create a new <code>GetRootSourcesByFamily</code> instance.  */
    public GetRootSourcesByFamily createGetRootSourcesByFamily() {
        return new GetRootSourcesByFamily();
    }

    /** Create a new <code>GetAllCooccurrenceTypes</code> instance.  */
    public GetAllCooccurrenceTypes createGetAllCooccurrenceTypes() {
        return new GetAllCooccurrenceTypes();
    }

    /** Create a new <code>GetSubheadingResponse</code> instance.  */
    public GetSubheadingResponse createGetSubheadingResponse() {
        return new GetSubheadingResponse();
    }

    /** Create a new <code>GetSourceCitationResponse</code> instance.  */
    public GetSourceCitationResponse createGetSourceCitationResponse() {
        return new GetSourceCitationResponse();
    }

    /** Create a new <code>GetSourceAttributeName</code> instance.  */
    public GetSourceAttributeName createGetSourceAttributeName() {
        return new GetSourceAttributeName();
    }

    /** Create a new <code>GetAllSubheadingsResponse</code> instance.  */
    public GetAllSubheadingsResponse createGetAllSubheadingsResponse() {
        return new GetAllSubheadingsResponse();
    }

    /** Create a new <code>GetSubheading</code> instance.  */
    public GetSubheading createGetSubheading() {
        return new GetSubheading();
    }

    /** Create a new <code>GetRootSourceSynonymousNamesResponse</code> instance.  */
    public GetRootSourceSynonymousNamesResponse createGetRootSourceSynonymousNamesResponse() {
        return new GetRootSourceSynonymousNamesResponse();
    }

    /** Create a new <code>GetGeneralMetadataEntry</code> instance.  */
    public GetGeneralMetadataEntry createGetGeneralMetadataEntry() {
        return new GetGeneralMetadataEntry();
    }

    /** Create a new <code>GetRootSourceResponse</code> instance.  */
    public GetRootSourceResponse createGetRootSourceResponse() {
        return new GetRootSourceResponse();
    }

    /** Create a new <code>GetAllAdditionalRelationLabelsResponse</code> instance.  */
    public GetAllAdditionalRelationLabelsResponse createGetAllAdditionalRelationLabelsResponse() {
        return new GetAllAdditionalRelationLabelsResponse();
    }

    /** Create a new <code>UtsFault</code> instance.  */
    public UtsFault createUtsFault() {
        // This returns only the bean for the fault content; the element name comes from the
        // createUtsFault(UtsFault) overload further down.
        return new UtsFault();
    }

    /** Create a new <code>GetAllCooccurrenceTypesResponse</code> instance.  */
    public GetAllCooccurrenceTypesResponse createGetAllCooccurrenceTypesResponse() {
        return new GetAllCooccurrenceTypesResponse();
    }

    /** Create a new <code>GetSource</code> instance.  */
    public GetSource createGetSource() {
        return new GetSource();
    }

    /** Create a new <code>GetContentContactInformationResponse</code> instance.  */
    public GetContentContactInformationResponse createGetContentContactInformationResponse() {
        return new GetContentContactInformationResponse();
    }

    /** Create a new <code>GetTermTypeResponse</code> instance.  */
    public GetTermTypeResponse createGetTermTypeResponse() {
        return new GetTermTypeResponse();
    }

    /** Create a new <code>GetAllEquivalentAttributeNamesResponse</code> instance.  */
    public GetAllEquivalentAttributeNamesResponse createGetAllEquivalentAttributeNamesResponse() {
        return new GetAllEquivalentAttributeNamesResponse();
    }

    /** Create a new <code>GetRelationLabel</code> instance.  */
    public GetRelationLabel createGetRelationLabel() {
        return new GetRelationLabel();
    }

    /** Create a new <code>GetAdditionalRelationLabelResponse</code> instance.  */
    public GetAdditionalRelationLabelResponse createGetAdditionalRelationLabelResponse() {
        return new GetAdditionalRelationLabelResponse();
    }

    /** Create a new <code>GetSourceAttributeNameResponse</code> instance.  */
    public GetSourceAttributeNameResponse createGetSourceAttributeNameResponse() {
        return new GetSourceAttributeNameResponse();
    }

    /** Create a new <code>GetGeneralMetadataEntryResponse</code> instance.  */
    public GetGeneralMetadataEntryResponse createGetGeneralMetadataEntryResponse() {
        return new GetGeneralMetadataEntryResponse();
    }

    /** Create a new <code>GetAllSourceTermTypesResponse</code> instance.  */
    public GetAllSourceTermTypesResponse createGetAllSourceTermTypesResponse() {
        return new GetAllSourceTermTypesResponse();
    }

    /** Create a new <code>GetAllSubheadings</code> instance.  */
    public GetAllSubheadings createGetAllSubheadings() {
        return new GetAllSubheadings();
    }

    /** Create a new <code>GetSourceTermTypeResponse</code> instance.  */
    public GetSourceTermTypeResponse createGetSourceTermTypeResponse() {
        return new GetSourceTermTypeResponse();
    }

    /** Create a new <code>GetSourceRelationLabelsResponse</code> instance.  */
    public GetSourceRelationLabelsResponse createGetSourceRelationLabelsResponse() {
        return new GetSourceRelationLabelsResponse();
    }

    /** Create a new <code>GetSourceTermTypesResponse</code> instance.  */
    public GetSourceTermTypesResponse createGetSourceTermTypesResponse() {
        return new GetSourceTermTypesResponse();
    }

    /** Create a new <code>GetAllSourceAttributeNames</code> instance.  */
    public GetAllSourceAttributeNames createGetAllSourceAttributeNames() {
        return new GetAllSourceAttributeNames();
    }

    /** Create a new <code>GetAllSuperAttributeNames</code> instance.  */
    public GetAllSuperAttributeNames createGetAllSuperAttributeNames() {
        return new GetAllSuperAttributeNames();
    }

    /** Create a new <code>GetRootSourcesByRestrictionLevel</code> instance.  */
    public GetRootSourcesByRestrictionLevel createGetRootSourcesByRestrictionLevel() {
        return new GetRootSourcesByRestrictionLevel();
    }

    /** Create a new <code>GetUpdatedSourcesByVersion</code> instance.  */
    public GetUpdatedSourcesByVersion createGetUpdatedSourcesByVersion() {
        return new GetUpdatedSourcesByVersion();
    }

    /** Create a new <code>GetAdditionalRelationLabel</code> instance.  */
    public GetAdditionalRelationLabel createGetAdditionalRelationLabel() {
        return new GetAdditionalRelationLabel();
    }

    /** Create a new <code>GetAllRootSourceFamiliesResponse</code> instance.  */
    public GetAllRootSourceFamiliesResponse createGetAllRootSourceFamiliesResponse() {
        return new GetAllRootSourceFamiliesResponse();
    }

    /** Create a new <code>GetAllTermTypesResponse</code> instance.  */
    public GetAllTermTypesResponse createGetAllTermTypesResponse() {
        return new GetAllTermTypesResponse();
    }

    /** Create a new <code>GetCurrentVersionSourceResponse</code> instance.  */
    public GetCurrentVersionSourceResponse createGetCurrentVersionSourceResponse() {
        return new GetCurrentVersionSourceResponse();
    }

    /** Create a new <code>GetRootSourcesByLanguage</code> instance.  */
    public GetRootSourcesByLanguage createGetRootSourcesByLanguage() {
        return new GetRootSourcesByLanguage();
    }

    /** Create a new <code>GetCharacterSetResponse</code> instance.  */
    public GetCharacterSetResponse createGetCharacterSetResponse() {
        return new GetCharacterSetResponse();
    }

    /** Create a new <code>GetAllSourceRelationLabels</code> instance.  */
    public GetAllSourceRelationLabels createGetAllSourceRelationLabels() {
        return new GetAllSourceRelationLabels();
    }

    /** Create a new <code>GetAllSourcesResponse</code> instance.  */
    public GetAllSourcesResponse createGetAllSourcesResponse() {
        return new GetAllSourcesResponse();
    }

    /** Create a new <code>GetCurrentUMLSVersionResponse</code> instance.  */
    public GetCurrentUMLSVersionResponse createGetCurrentUMLSVersionResponse() {
        return new GetCurrentUMLSVersionResponse();
    }

    /** Create a new <code>RootSourceDTO</code> instance.  */
    public RootSourceDTO createRootSourceDTO() {
        // The DTO types have no QName or @XmlElementDecl here. They are created only as nested
        // content inside the request and response beans, never as top-level elements.
        return new RootSourceDTO();
    }

    /** Create a new <code>SourceDTO</code> instance.  */
    public SourceDTO createSourceDTO() {
        return new SourceDTO();
    }

    /** Create a new <code>SourceTermTypeDTO</code> instance.   */
    public SourceTermTypeDTO createSourceTermTypeDTO() {
        return new SourceTermTypeDTO();
    }

    /** Create a new <code>ValidDTO</code> instance. */
    public ValidDTO createValidDTO() {
        return new ValidDTO();
    }

    /** Create a new <code>ContactInformationDTO</code> instance. */
    public ContactInformationDTO createContactInformationDTO() {
        return new ContactInformationDTO();
    }

    /** Create a new <code>CooccurrenceTypeDTO</code> instance.  */
    public CooccurrenceTypeDTO createCooccurrenceTypeDTO() {
        return new CooccurrenceTypeDTO();
    }

    /** Create a new <code>SourceCitationDTO</code> instance.  */
    public SourceCitationDTO createSourceCitationDTO() {
        return new SourceCitationDTO();
    }

    /** Create a new <code>CharacterSetDTO</code> instance.  */
    public CharacterSetDTO createCharacterSetDTO() {
        return new CharacterSetDTO();
    }

    /** Create a new <code>AttributeNameDTO</code> instance. */
    public AttributeNameDTO createAttributeNameDTO() {
        return new AttributeNameDTO();
    }

    /** Create a new <code>RelationLabelDTO</code> instance.  */
    public RelationLabelDTO createRelationLabelDTO() {
        return new RelationLabelDTO();
    }

    /** Create a new <code>AdditionalRelationLabelDTO</code> instance. */
    public AdditionalRelationLabelDTO createAdditionalRelationLabelDTO() {
        return new AdditionalRelationLabelDTO();
    }

    /** Create a new <code>GeneralMetadataEntryDTO</code> instance.  */
    public GeneralMetadataEntryDTO createGeneralMetadataEntryDTO() {
        return new GeneralMetadataEntryDTO();
    }

    /** Create a new <code>TermTypeDTO</code> instance.  */
    public TermTypeDTO createTermTypeDTO() {
        return new TermTypeDTO();
    }

    /** Create a new <code>SourceRelationLabelDTO</code> instance.  */
    public SourceRelationLabelDTO createSourceRelationLabelDTO() {
        return new SourceRelationLabelDTO();
    }

    /** Create a new <code>LanguageDTO</code> instance.  */
    public LanguageDTO createLanguageDTO() {
        return new LanguageDTO();
    }

    /** Create a new <code>SubheadingDTO</code> instance.  */
    public SubheadingDTO createSubheadingDTO() {
        return new SubheadingDTO();
    }

    /** Create a new <code>SourceAttributeNameDTO</code> instance.  */
    public SourceAttributeNameDTO createSourceAttributeNameDTO() {
        return new SourceAttributeNameDTO();
    }

    /** Create a new <code>IdentifierTypeDTO</code> instance.  */
    public IdentifierTypeDTO createIdentifierTypeDTO() {
        return new IdentifierTypeDTO();
    }

    /** Create a new instance of the Java representation for XML element
     * getCurrentVersionSourceResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCurrentVersionSourceResponse")
    public JAXBElement<GetCurrentVersionSourceResponse> createGetCurrentVersionSourceResponse(GetCurrentVersionSourceResponse value) {
        // Each wrapper pairs the bean with its element QName and declared class, so that JAXB can
        // marshal a type that this factory does not otherwise bind to an element name. The scope
        // argument is null, which marks the element as global rather than local to an enclosing
        // type. A null value is accepted, and JAXBElement then reports the element as nil. Every
        // wrapper method below follows this same pattern.
        return new JAXBElement<GetCurrentVersionSourceResponse>(_GetCurrentVersionSourceResponse_QNAME, GetCurrentVersionSourceResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourcesByLanguage declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByLanguage")
    public JAXBElement<GetRootSourcesByLanguage> createGetRootSourcesByLanguage(GetRootSourcesByLanguage value) {
        return new JAXBElement<GetRootSourcesByLanguage>(_GetRootSourcesByLanguage_QNAME, GetRootSourcesByLanguage.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getUpdatedSourcesByVersion declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getUpdatedSourcesByVersion")
    public JAXBElement<GetUpdatedSourcesByVersion> createGetUpdatedSourcesByVersion(GetUpdatedSourcesByVersion value) {
        return new JAXBElement<GetUpdatedSourcesByVersion>(_GetUpdatedSourcesByVersion_QNAME, GetUpdatedSourcesByVersion.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAdditionalRelationLabel declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAdditionalRelationLabel")
    public JAXBElement<GetAdditionalRelationLabel> createGetAdditionalRelationLabel(GetAdditionalRelationLabel value) {
        return new JAXBElement<GetAdditionalRelationLabel>(_GetAdditionalRelationLabel_QNAME, GetAdditionalRelationLabel.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllRootSourceFamiliesResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRootSourceFamiliesResponse")
    public JAXBElement<GetAllRootSourceFamiliesResponse> createGetAllRootSourceFamiliesResponse(GetAllRootSourceFamiliesResponse value) {
        return new JAXBElement<GetAllRootSourceFamiliesResponse>(_GetAllRootSourceFamiliesResponse_QNAME, GetAllRootSourceFamiliesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllTermTypesResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllTermTypesResponse")
    public JAXBElement<GetAllTermTypesResponse> createGetAllTermTypesResponse(GetAllTermTypesResponse value) {
        return new JAXBElement<GetAllTermTypesResponse>(_GetAllTermTypesResponse_QNAME, GetAllTermTypesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getCurrentUMLSVersionResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCurrentUMLSVersionResponse")
    public JAXBElement<GetCurrentUMLSVersionResponse> createGetCurrentUMLSVersionResponse(GetCurrentUMLSVersionResponse value) {
        return new JAXBElement<GetCurrentUMLSVersionResponse>(_GetCurrentUMLSVersionResponse_QNAME, GetCurrentUMLSVersionResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getCharacterSetResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCharacterSetResponse")
    public JAXBElement<GetCharacterSetResponse> createGetCharacterSetResponse(GetCharacterSetResponse value) {
        return new JAXBElement<GetCharacterSetResponse>(_GetCharacterSetResponse_QNAME, GetCharacterSetResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourceRelationLabels declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceRelationLabels")
    public JAXBElement<GetAllSourceRelationLabels> createGetAllSourceRelationLabels(GetAllSourceRelationLabels value) {
        return new JAXBElement<GetAllSourceRelationLabels>(_GetAllSourceRelationLabels_QNAME, GetAllSourceRelationLabels.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourcesResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourcesResponse")
    public JAXBElement<GetAllSourcesResponse> createGetAllSourcesResponse(GetAllSourcesResponse value) {
        return new JAXBElement<GetAllSourcesResponse>(_GetAllSourcesResponse_QNAME, GetAllSourcesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getGeneralMetadataEntryResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getGeneralMetadataEntryResponse")
    public JAXBElement<GetGeneralMetadataEntryResponse> createGetGeneralMetadataEntryResponse(GetGeneralMetadataEntryResponse value) {
        return new JAXBElement<GetGeneralMetadataEntryResponse>(_GetGeneralMetadataEntryResponse_QNAME, GetGeneralMetadataEntryResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceAttributeNameResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceAttributeNameResponse")
    public JAXBElement<GetSourceAttributeNameResponse> createGetSourceAttributeNameResponse(GetSourceAttributeNameResponse value) {
        return new JAXBElement<GetSourceAttributeNameResponse>(_GetSourceAttributeNameResponse_QNAME, GetSourceAttributeNameResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourceTermTypesResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceTermTypesResponse")
    public JAXBElement<GetAllSourceTermTypesResponse> createGetAllSourceTermTypesResponse(GetAllSourceTermTypesResponse value) {
        return new JAXBElement<GetAllSourceTermTypesResponse>(_GetAllSourceTermTypesResponse_QNAME, GetAllSourceTermTypesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSubheadings declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSubheadings")
    public JAXBElement<GetAllSubheadings> createGetAllSubheadings(GetAllSubheadings value) {
        return new JAXBElement<GetAllSubheadings>(_GetAllSubheadings_QNAME, GetAllSubheadings.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllEquivalentAttributeNamesResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllEquivalentAttributeNamesResponse")
    public JAXBElement<GetAllEquivalentAttributeNamesResponse> createGetAllEquivalentAttributeNamesResponse(GetAllEquivalentAttributeNamesResponse value) {
        return new JAXBElement<GetAllEquivalentAttributeNamesResponse>(_GetAllEquivalentAttributeNamesResponse_QNAME, GetAllEquivalentAttributeNamesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRelationLabel declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRelationLabel")
    public JAXBElement<GetRelationLabel> createGetRelationLabel(GetRelationLabel value) {
        return new JAXBElement<GetRelationLabel>(_GetRelationLabel_QNAME, GetRelationLabel.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAdditionalRelationLabelResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAdditionalRelationLabelResponse")
    public JAXBElement<GetAdditionalRelationLabelResponse> createGetAdditionalRelationLabelResponse(GetAdditionalRelationLabelResponse value) {
        return new JAXBElement<GetAdditionalRelationLabelResponse>(_GetAdditionalRelationLabelResponse_QNAME, GetAdditionalRelationLabelResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourcesByRestrictionLevel declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByRestrictionLevel")
    public JAXBElement<GetRootSourcesByRestrictionLevel> createGetRootSourcesByRestrictionLevel(GetRootSourcesByRestrictionLevel value) {
        return new JAXBElement<GetRootSourcesByRestrictionLevel>(_GetRootSourcesByRestrictionLevel_QNAME, GetRootSourcesByRestrictionLevel.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceTermTypeResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceTermTypeResponse")
    public JAXBElement<GetSourceTermTypeResponse> createGetSourceTermTypeResponse(GetSourceTermTypeResponse value) {
        return new JAXBElement<GetSourceTermTypeResponse>(_GetSourceTermTypeResponse_QNAME, GetSourceTermTypeResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceRelationLabelsResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceRelationLabelsResponse")
    public JAXBElement<GetSourceRelationLabelsResponse> createGetSourceRelationLabelsResponse(GetSourceRelationLabelsResponse value) {
        return new JAXBElement<GetSourceRelationLabelsResponse>(_GetSourceRelationLabelsResponse_QNAME, GetSourceRelationLabelsResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSuperAttributeNames declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSuperAttributeNames")
    public JAXBElement<GetAllSuperAttributeNames> createGetAllSuperAttributeNames(GetAllSuperAttributeNames value) {
        return new JAXBElement<GetAllSuperAttributeNames>(_GetAllSuperAttributeNames_QNAME, GetAllSuperAttributeNames.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceTermTypesResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceTermTypesResponse")
    public JAXBElement<GetSourceTermTypesResponse> createGetSourceTermTypesResponse(GetSourceTermTypesResponse value) {
        return new JAXBElement<GetSourceTermTypesResponse>(_GetSourceTermTypesResponse_QNAME, GetSourceTermTypesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourceAttributeNames declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceAttributeNames")
    public JAXBElement<GetAllSourceAttributeNames> createGetAllSourceAttributeNames(GetAllSourceAttributeNames value) {
        return new JAXBElement<GetAllSourceAttributeNames>(_GetAllSourceAttributeNames_QNAME, GetAllSourceAttributeNames.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourceResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourceResponse")
    public JAXBElement<GetRootSourceResponse> createGetRootSourceResponse(GetRootSourceResponse value) {
        return new JAXBElement<GetRootSourceResponse>(_GetRootSourceResponse_QNAME, GetRootSourceResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourceSynonymousNamesResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourceSynonymousNamesResponse")
    public JAXBElement<GetRootSourceSynonymousNamesResponse> createGetRootSourceSynonymousNamesResponse(GetRootSourceSynonymousNamesResponse value) {
        return new JAXBElement<GetRootSourceSynonymousNamesResponse>(_GetRootSourceSynonymousNamesResponse_QNAME, GetRootSourceSynonymousNamesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getGeneralMetadataEntry declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getGeneralMetadataEntry")
    public JAXBElement<GetGeneralMetadataEntry> createGetGeneralMetadataEntry(GetGeneralMetadataEntry value) {
        return new JAXBElement<GetGeneralMetadataEntry>(_GetGeneralMetadataEntry_QNAME, GetGeneralMetadataEntry.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSubheadingsResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSubheadingsResponse")
    public JAXBElement<GetAllSubheadingsResponse> createGetAllSubheadingsResponse(GetAllSubheadingsResponse value) {
        return new JAXBElement<GetAllSubheadingsResponse>(_GetAllSubheadingsResponse_QNAME, GetAllSubheadingsResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSubheading declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSubheading")
    public JAXBElement<GetSubheading> createGetSubheading(GetSubheading value) {
        return new JAXBElement<GetSubheading>(_GetSubheading_QNAME, GetSubheading.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getContentContactInformationResponse declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getContentContactInformationResponse")
    public JAXBElement<GetContentContactInformationResponse> createGetContentContactInformationResponse(GetContentContactInformationResponse value) {
        return new JAXBElement<GetContentContactInformationResponse>(_GetContentContactInformationResponse_QNAME, GetContentContactInformationResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getTermTypeResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getTermTypeResponse")
    public JAXBElement<GetTermTypeResponse> createGetTermTypeResponse(GetTermTypeResponse value) {
        return new JAXBElement<GetTermTypeResponse>(_GetTermTypeResponse_QNAME, GetTermTypeResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * UtsFault declared in the schema.  */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "UtsFault")
    public JAXBElement<UtsFault> createUtsFault(UtsFault value) {
        // The element name here must stay "UtsFault", matching _UtsFault_QNAME and the fault
        // element the service sends, so that faults unmarshal to this type.
        return new JAXBElement<UtsFault>(_UtsFault_QNAME, UtsFault.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllAdditionalRelationLabelsResponse declared in the schema.  */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllAdditionalRelationLabelsResponse")
    public JAXBElement<GetAllAdditionalRelationLabelsResponse> createGetAllAdditionalRelationLabelsResponse(GetAllAdditionalRelationLabelsResponse value) {
        return new JAXBElement<GetAllAdditionalRelationLabelsResponse>(_GetAllAdditionalRelationLabelsResponse_QNAME, GetAllAdditionalRelationLabelsResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSource declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSource")
    public JAXBElement<GetSource> createGetSource(GetSource value) {
        return new JAXBElement<GetSource>(_GetSource_QNAME, GetSource.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllCooccurrenceTypesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllCooccurrenceTypesResponse")
    public JAXBElement<GetAllCooccurrenceTypesResponse> createGetAllCooccurrenceTypesResponse(GetAllCooccurrenceTypesResponse value) {
        return new JAXBElement<GetAllCooccurrenceTypesResponse>(_GetAllCooccurrenceTypesResponse_QNAME, GetAllCooccurrenceTypesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAcquisitionContactInformation declared in the schema. */

    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAcquisitionContactInformation")
    public JAXBElement<GetAcquisitionContactInformation> createGetAcquisitionContactInformation(GetAcquisitionContactInformation value) {
        return new JAXBElement<GetAcquisitionContactInformation>(_GetAcquisitionContactInformation_QNAME, GetAcquisitionContactInformation.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllRootSourcesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRootSourcesResponse")
    public JAXBElement<GetAllRootSourcesResponse> createGetAllRootSourcesResponse(GetAllRootSourcesResponse value) {
        return new JAXBElement<GetAllRootSourcesResponse>(_GetAllRootSourcesResponse_QNAME, GetAllRootSourcesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllAttributeNamesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllAttributeNamesResponse")
    public JAXBElement<GetAllAttributeNamesResponse> createGetAllAttributeNamesResponse(GetAllAttributeNamesResponse value) {
        return new JAXBElement<GetAllAttributeNamesResponse>(_GetAllAttributeNamesResponse_QNAME, GetAllAttributeNamesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getCooccurrenceType declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCooccurrenceType")
    public JAXBElement<GetCooccurrenceType> createGetCooccurrenceType(GetCooccurrenceType value) {
        return new JAXBElement<GetCooccurrenceType>(_GetCooccurrenceType_QNAME, GetCooccurrenceType.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourcesByFamily declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByFamily")
    public JAXBElement<GetRootSourcesByFamily> createGetRootSourcesByFamily(GetRootSourcesByFamily value) {
        return new JAXBElement<GetRootSourcesByFamily>(_GetRootSourcesByFamily_QNAME, GetRootSourcesByFamily.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllCooccurrenceTypes declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllCooccurrenceTypes")
    public JAXBElement<GetAllCooccurrenceTypes> createGetAllCooccurrenceTypes(GetAllCooccurrenceTypes value) {
        return new JAXBElement<GetAllCooccurrenceTypes>(_GetAllCooccurrenceTypes_QNAME, GetAllCooccurrenceTypes.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSubheadingResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSubheadingResponse")
    public JAXBElement<GetSubheadingResponse> createGetSubheadingResponse(GetSubheadingResponse value) {
        return new JAXBElement<GetSubheadingResponse>(_GetSubheadingResponse_QNAME, GetSubheadingResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourceCitations declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceCitations")
    public JAXBElement<GetAllSourceCitations> createGetAllSourceCitations(GetAllSourceCitations value) {
        return new JAXBElement<GetAllSourceCitations>(_GetAllSourceCitations_QNAME, GetAllSourceCitations.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceCitationResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceCitationResponse")
    public JAXBElement<GetSourceCitationResponse> createGetSourceCitationResponse(GetSourceCitationResponse value) {
        return new JAXBElement<GetSourceCitationResponse>(_GetSourceCitationResponse_QNAME, GetSourceCitationResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceAttributeName declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceAttributeName")
    public JAXBElement<GetSourceAttributeName> createGetSourceAttributeName(GetSourceAttributeName value) {
        return new JAXBElement<GetSourceAttributeName>(_GetSourceAttributeName_QNAME, GetSourceAttributeName.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getIdentifierTypeResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getIdentifierTypeResponse")
    public JAXBElement<GetIdentifierTypeResponse> createGetIdentifierTypeResponse(GetIdentifierTypeResponse value) {
        return new JAXBElement<GetIdentifierTypeResponse>(_GetIdentifierTypeResponse_QNAME, GetIdentifierTypeResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourceTermTypes declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceTermTypes")
    public JAXBElement<GetAllSourceTermTypes> createGetAllSourceTermTypes(GetAllSourceTermTypes value) {
        return new JAXBElement<GetAllSourceTermTypes>(_GetAllSourceTermTypes_QNAME, GetAllSourceTermTypes.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceRelationLabels declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceRelationLabels")
    public JAXBElement<GetSourceRelationLabels> createGetSourceRelationLabels(GetSourceRelationLabels value) {
        return new JAXBElement<GetSourceRelationLabels>(_GetSourceRelationLabels_QNAME, GetSourceRelationLabels.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getVersionedSourcesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getVersionedSourcesResponse")
    public JAXBElement<GetVersionedSourcesResponse> createGetVersionedSourcesResponse(GetVersionedSourcesResponse value) {
        return new JAXBElement<GetVersionedSourcesResponse>(_GetVersionedSourcesResponse_QNAME, GetVersionedSourcesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSources declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSources")
    public JAXBElement<GetAllSources> createGetAllSources(GetAllSources value) {
        return new JAXBElement<GetAllSources>(_GetAllSources_QNAME, GetAllSources.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllLanguagesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllLanguagesResponse")
    public JAXBElement<GetAllLanguagesResponse> createGetAllLanguagesResponse(GetAllLanguagesResponse value) {
        return new JAXBElement<GetAllLanguagesResponse>(_GetAllLanguagesResponse_QNAME, GetAllLanguagesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllUMLSVersions declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllUMLSVersions")
    public JAXBElement<GetAllUMLSVersions> createGetAllUMLSVersions(GetAllUMLSVersions value) {
        return new JAXBElement<GetAllUMLSVersions>(_GetAllUMLSVersions_QNAME, GetAllUMLSVersions.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAttributeName declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAttributeName")
    public JAXBElement<GetAttributeName> createGetAttributeName(GetAttributeName value) {
        return new JAXBElement<GetAttributeName>(_GetAttributeName_QNAME, GetAttributeName.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllCharacterSetsResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllCharacterSetsResponse")
    public JAXBElement<GetAllCharacterSetsResponse> createGetAllCharacterSetsResponse(GetAllCharacterSetsResponse value) {
        return new JAXBElement<GetAllCharacterSetsResponse>(_GetAllCharacterSetsResponse_QNAME, GetAllCharacterSetsResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceAttributeNames declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceAttributeNames")
    public JAXBElement<GetSourceAttributeNames> createGetSourceAttributeNames(GetSourceAttributeNames value) {
        return new JAXBElement<GetSourceAttributeNames>(_GetSourceAttributeNames_QNAME, GetSourceAttributeNames.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getLanguage declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getLanguage")
    public JAXBElement<GetLanguage> createGetLanguage(GetLanguage value) {
        return new JAXBElement<GetLanguage>(_GetLanguage_QNAME, GetLanguage.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceAttributeNamesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceAttributeNamesResponse")
    public JAXBElement<GetSourceAttributeNamesResponse> createGetSourceAttributeNamesResponse(GetSourceAttributeNamesResponse value) {
        return new JAXBElement<GetSourceAttributeNamesResponse>(_GetSourceAttributeNamesResponse_QNAME, GetSourceAttributeNamesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllRelationLabelsResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRelationLabelsResponse")
    public JAXBElement<GetAllRelationLabelsResponse> createGetAllRelationLabelsResponse(GetAllRelationLabelsResponse value) {
        return new JAXBElement<GetAllRelationLabelsResponse>(_GetAllRelationLabelsResponse_QNAME, GetAllRelationLabelsResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getLicenseContactInformationResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getLicenseContactInformationResponse")
    public JAXBElement<GetLicenseContactInformationResponse> createGetLicenseContactInformationResponse(GetLicenseContactInformationResponse value) {
        return new JAXBElement<GetLicenseContactInformationResponse>(_GetLicenseContactInformationResponse_QNAME, GetLicenseContactInformationResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceResponse")
    public JAXBElement<GetSourceResponse> createGetSourceResponse(GetSourceResponse value) {
        return new JAXBElement<GetSourceResponse>(_GetSourceResponse_QNAME, GetSourceResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllRelationLabels declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRelationLabels")
    public JAXBElement<GetAllRelationLabels> createGetAllRelationLabels(GetAllRelationLabels value) {
        return new JAXBElement<GetAllRelationLabels>(_GetAllRelationLabels_QNAME, GetAllRelationLabels.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceRelationLabelResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceRelationLabelResponse")
    public JAXBElement<GetSourceRelationLabelResponse> createGetSourceRelationLabelResponse(GetSourceRelationLabelResponse value) {
        return new JAXBElement<GetSourceRelationLabelResponse>(_GetSourceRelationLabelResponse_QNAME, GetSourceRelationLabelResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceTermTypes declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceTermTypes")
    public JAXBElement<GetSourceTermTypes> createGetSourceTermTypes(GetSourceTermTypes value) {
        return new JAXBElement<GetSourceTermTypes>(_GetSourceTermTypes_QNAME, GetSourceTermTypes.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getCurrentUMLSVersion declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCurrentUMLSVersion")
    public JAXBElement<GetCurrentUMLSVersion> createGetCurrentUMLSVersion(GetCurrentUMLSVersion value) {
        return new JAXBElement<GetCurrentUMLSVersion>(_GetCurrentUMLSVersion_QNAME, GetCurrentUMLSVersion.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSubEquivalentAttributeNames declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSubEquivalentAttributeNames")
    public JAXBElement<GetSubEquivalentAttributeNames> createGetSubEquivalentAttributeNames(GetSubEquivalentAttributeNames value) {
        return new JAXBElement<GetSubEquivalentAttributeNames>(_GetSubEquivalentAttributeNames_QNAME, GetSubEquivalentAttributeNames.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAcquisitionContactInformationResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAcquisitionContactInformationResponse")
    public JAXBElement<GetAcquisitionContactInformationResponse> createGetAcquisitionContactInformationResponse(GetAcquisitionContactInformationResponse value) {
        return new JAXBElement<GetAcquisitionContactInformationResponse>(_GetAcquisitionContactInformationResponse_QNAME, GetAcquisitionContactInformationResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllAdditionalRelationLabels declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllAdditionalRelationLabels")
    public JAXBElement<GetAllAdditionalRelationLabels> createGetAllAdditionalRelationLabels(GetAllAdditionalRelationLabels value) {
        return new JAXBElement<GetAllAdditionalRelationLabels>(_GetAllAdditionalRelationLabels_QNAME, GetAllAdditionalRelationLabels.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceRelationLabel declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceRelationLabel")
    public JAXBElement<GetSourceRelationLabel> createGetSourceRelationLabel(GetSourceRelationLabel value) {
        return new JAXBElement<GetSourceRelationLabel>(_GetSourceRelationLabel_QNAME, GetSourceRelationLabel.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAttributeNameResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAttributeNameResponse")
    public JAXBElement<GetAttributeNameResponse> createGetAttributeNameResponse(GetAttributeNameResponse value) {
        return new JAXBElement<GetAttributeNameResponse>(_GetAttributeNameResponse_QNAME, GetAttributeNameResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllRootSourceFamilies declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRootSourceFamilies")
    public JAXBElement<GetAllRootSourceFamilies> createGetAllRootSourceFamilies(GetAllRootSourceFamilies value) {
        return new JAXBElement<GetAllRootSourceFamilies>(_GetAllRootSourceFamilies_QNAME, GetAllRootSourceFamilies.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceCitation declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceCitation")
    public JAXBElement<GetSourceCitation> createGetSourceCitation(GetSourceCitation value) {
        return new JAXBElement<GetSourceCitation>(_GetSourceCitation_QNAME, GetSourceCitation.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getContentContactInformation declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getContentContactInformation")
    public JAXBElement<GetContentContactInformation> createGetContentContactInformation(GetContentContactInformation value) {
        return new JAXBElement<GetContentContactInformation>(_GetContentContactInformation_QNAME, GetContentContactInformation.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllCharacterSets declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllCharacterSets")
    public JAXBElement<GetAllCharacterSets> createGetAllCharacterSets(GetAllCharacterSets value) {
        return new JAXBElement<GetAllCharacterSets>(_GetAllCharacterSets_QNAME, GetAllCharacterSets.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourceSynonymousNames declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourceSynonymousNames")
    public JAXBElement<GetRootSourceSynonymousNames> createGetRootSourceSynonymousNames(GetRootSourceSynonymousNames value) {
        return new JAXBElement<GetRootSourceSynonymousNames>(_GetRootSourceSynonymousNames_QNAME, GetRootSourceSynonymousNames.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllAttributeNames declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllAttributeNames")
    public JAXBElement<GetAllAttributeNames> createGetAllAttributeNames(GetAllAttributeNames value) {
        return new JAXBElement<GetAllAttributeNames>(_GetAllAttributeNames_QNAME, GetAllAttributeNames.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllLanguages declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllLanguages")
    public JAXBElement<GetAllLanguages> createGetAllLanguages(GetAllLanguages value) {
        return new JAXBElement<GetAllLanguages>(_GetAllLanguages_QNAME, GetAllLanguages.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourcesByRestrictionLevelResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByRestrictionLevelResponse")
    public JAXBElement<GetRootSourcesByRestrictionLevelResponse> createGetRootSourcesByRestrictionLevelResponse(GetRootSourcesByRestrictionLevelResponse value) {
        return new JAXBElement<GetRootSourcesByRestrictionLevelResponse>(_GetRootSourcesByRestrictionLevelResponse_QNAME, GetRootSourcesByRestrictionLevelResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getLanguageResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getLanguageResponse")
    public JAXBElement<GetLanguageResponse> createGetLanguageResponse(GetLanguageResponse value) {
        return new JAXBElement<GetLanguageResponse>(_GetLanguageResponse_QNAME, GetLanguageResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourcesByLanguageResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByLanguageResponse")
    public JAXBElement<GetRootSourcesByLanguageResponse> createGetRootSourcesByLanguageResponse(GetRootSourcesByLanguageResponse value) {
        return new JAXBElement<GetRootSourcesByLanguageResponse>(_GetRootSourcesByLanguageResponse_QNAME, GetRootSourcesByLanguageResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllRootSources declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllRootSources")
    public JAXBElement<GetAllRootSources> createGetAllRootSources(GetAllRootSources value) {
        return new JAXBElement<GetAllRootSources>(_GetAllRootSources_QNAME, GetAllRootSources.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourceAttributeNamesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceAttributeNamesResponse")
    public JAXBElement<GetAllSourceAttributeNamesResponse> createGetAllSourceAttributeNamesResponse(GetAllSourceAttributeNamesResponse value) {
        return new JAXBElement<GetAllSourceAttributeNamesResponse>(_GetAllSourceAttributeNamesResponse_QNAME, GetAllSourceAttributeNamesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getTermType declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getTermType")
    public JAXBElement<GetTermType> createGetTermType(GetTermType value) {
        return new JAXBElement<GetTermType>(_GetTermType_QNAME, GetTermType.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getCooccurrenceTypeResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCooccurrenceTypeResponse")
    public JAXBElement<GetCooccurrenceTypeResponse> createGetCooccurrenceTypeResponse(GetCooccurrenceTypeResponse value) {
        return new JAXBElement<GetCooccurrenceTypeResponse>(_GetCooccurrenceTypeResponse_QNAME, GetCooccurrenceTypeResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getLicenseContactInformation declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getLicenseContactInformation")
    public JAXBElement<GetLicenseContactInformation> createGetLicenseContactInformation(GetLicenseContactInformation value) {
        return new JAXBElement<GetLicenseContactInformation>(_GetLicenseContactInformation_QNAME, GetLicenseContactInformation.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourceRelationLabelsResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceRelationLabelsResponse")
    public JAXBElement<GetAllSourceRelationLabelsResponse> createGetAllSourceRelationLabelsResponse(GetAllSourceRelationLabelsResponse value) {
        return new JAXBElement<GetAllSourceRelationLabelsResponse>(_GetAllSourceRelationLabelsResponse_QNAME, GetAllSourceRelationLabelsResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllTermTypes declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllTermTypes")
    public JAXBElement<GetAllTermTypes> createGetAllTermTypes(GetAllTermTypes value) {
        return new JAXBElement<GetAllTermTypes>(_GetAllTermTypes_QNAME, GetAllTermTypes.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getCurrentVersionSource declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCurrentVersionSource")
    public JAXBElement<GetCurrentVersionSource> createGetCurrentVersionSource(GetCurrentVersionSource value) {
        return new JAXBElement<GetCurrentVersionSource>(_GetCurrentVersionSource_QNAME, GetCurrentVersionSource.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getVersionedSources declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getVersionedSources")
    public JAXBElement<GetVersionedSources> createGetVersionedSources(GetVersionedSources value) {
        return new JAXBElement<GetVersionedSources>(_GetVersionedSources_QNAME, GetVersionedSources.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRelationLabelResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRelationLabelResponse")
    public JAXBElement<GetRelationLabelResponse> createGetRelationLabelResponse(GetRelationLabelResponse value) {
        return new JAXBElement<GetRelationLabelResponse>(_GetRelationLabelResponse_QNAME, GetRelationLabelResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSourceCitationsResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSourceCitationsResponse")
    public JAXBElement<GetAllSourceCitationsResponse> createGetAllSourceCitationsResponse(GetAllSourceCitationsResponse value) {
        return new JAXBElement<GetAllSourceCitationsResponse>(_GetAllSourceCitationsResponse_QNAME, GetAllSourceCitationsResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getUpdatedSourcesByVersionResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getUpdatedSourcesByVersionResponse")
    public JAXBElement<GetUpdatedSourcesByVersionResponse> createGetUpdatedSourcesByVersionResponse(GetUpdatedSourcesByVersionResponse value) {
        return new JAXBElement<GetUpdatedSourcesByVersionResponse>(_GetUpdatedSourcesByVersionResponse_QNAME, GetUpdatedSourcesByVersionResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSubEquivalentAttributeNamesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSubEquivalentAttributeNamesResponse")
    public JAXBElement<GetSubEquivalentAttributeNamesResponse> createGetSubEquivalentAttributeNamesResponse(GetSubEquivalentAttributeNamesResponse value) {
        return new JAXBElement<GetSubEquivalentAttributeNamesResponse>(_GetSubEquivalentAttributeNamesResponse_QNAME, GetSubEquivalentAttributeNamesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getCharacterSet declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getCharacterSet")
    public JAXBElement<GetCharacterSet> createGetCharacterSet(GetCharacterSet value) {
        return new JAXBElement<GetCharacterSet>(_GetCharacterSet_QNAME, GetCharacterSet.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSource declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSource")
    public JAXBElement<GetRootSource> createGetRootSource(GetRootSource value) {
        return new JAXBElement<GetRootSource>(_GetRootSource_QNAME, GetRootSource.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getIdentifierType declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getIdentifierType")
    public JAXBElement<GetIdentifierType> createGetIdentifierType(GetIdentifierType value) {
        return new JAXBElement<GetIdentifierType>(_GetIdentifierType_QNAME, GetIdentifierType.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllEquivalentAttributeNames declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllEquivalentAttributeNames")
    public JAXBElement<GetAllEquivalentAttributeNames> createGetAllEquivalentAttributeNames(GetAllEquivalentAttributeNames value) {
        return new JAXBElement<GetAllEquivalentAttributeNames>(_GetAllEquivalentAttributeNames_QNAME, GetAllEquivalentAttributeNames.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllSuperAttributeNamesResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllSuperAttributeNamesResponse")
    public JAXBElement<GetAllSuperAttributeNamesResponse> createGetAllSuperAttributeNamesResponse(GetAllSuperAttributeNamesResponse value) {
        return new JAXBElement<GetAllSuperAttributeNamesResponse>(_GetAllSuperAttributeNamesResponse_QNAME, GetAllSuperAttributeNamesResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getAllUMLSVersionsResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getAllUMLSVersionsResponse")
    public JAXBElement<GetAllUMLSVersionsResponse> createGetAllUMLSVersionsResponse(GetAllUMLSVersionsResponse value) {
        return new JAXBElement<GetAllUMLSVersionsResponse>(_GetAllUMLSVersionsResponse_QNAME, GetAllUMLSVersionsResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getRootSourcesByFamilyResponse declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getRootSourcesByFamilyResponse")
    public JAXBElement<GetRootSourcesByFamilyResponse> createGetRootSourcesByFamilyResponse(GetRootSourcesByFamilyResponse value) {
        return new JAXBElement<GetRootSourcesByFamilyResponse>(_GetRootSourcesByFamilyResponse_QNAME, GetRootSourcesByFamilyResponse.class, null, value);
    }

    /** Create a new instance of the Java representation for XML element
     * getSourceTermType declared in the schema. */
    @XmlElementDecl(namespace = "http://webservice.uts.umls.nlm.nih.gov/", name = "getSourceTermType")
    public JAXBElement<GetSourceTermType> createGetSourceTermType(GetSourceTermType value) {
        // This is the last of the element declarations. A new operation element needs a QName
        // constant, an @XmlElementDecl method with the same namespace and name, and a no-argument
        // bean factory, all three kept in step.
        return new JAXBElement<GetSourceTermType>(_GetSourceTermType_QNAME, GetSourceTermType.class, null, value);
    }

}
