package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means element names come from field names, and propOrder fixes their order in the
 * XML output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validDTO", propOrder = {
    "abbreviation",
    "classType",
    "expandedForm"
})
@XmlSeeAlso({
    // Subclasses must be listed here to be recognised from xsi:type; adding a new metadata subtype
    // without listing it loses its extra fields.
    RootSourceDTO.class,
    SourceDTO.class,
    CooccurrenceTypeDTO.class,
    CharacterSetDTO.class,
    AttributeNameDTO.class,
    RelationLabelDTO.class,
    AdditionalRelationLabelDTO.class,
    GeneralMetadataEntryDTO.class,
    TermTypeDTO.class,
    LanguageDTO.class,
    SubheadingDTO.class,
    IdentifierTypeDTO.class
})
public class ValidDTO {

    // All three fields stay null when their elements are missing.
    protected String abbreviation;
    protected String classType;
    protected String expandedForm;

    /**
     * Gets the value of the abbreviation property.
     * 
     */
    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * Sets the value of the abbreviation property.
     * 
     */
    public void setAbbreviation(String value) {
        this.abbreviation = value;
    }

    /**
     * Gets the value of the classType property.
     * 
     */
    public String getClassType() {
        return classType;
    }

    /**
     * Sets the value of the classType property.
     * 
     */
    public void setClassType(String value) {
        this.classType = value;
    }

    /**
     * Gets the value of the expandedForm property.
     * 
     */
    public String getExpandedForm() {
        return expandedForm;
    }

    /**
     * Sets the value of the expandedForm property.
     * 
     */
    public void setExpandedForm(String value) {
        this.expandedForm = value;
    }

}
