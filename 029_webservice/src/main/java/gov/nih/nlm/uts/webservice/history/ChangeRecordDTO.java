package gov.nih.nlm.uts.webservice.history;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding reads and writes fields directly, so these getters and setters are not called during
 * marshalling; renaming a field changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeRecordDTO", propOrder = {
    "classType",
    "reason",
    "ui",
    "version"
})
@XmlSeeAlso({
    // Lists subclasses so the JAXB context knows them; a subclass missing here cannot be
    // unmarshalled from an xsi:type and is written as the base type.
    TermStringDeathDTO.class,
    TermMergeDTO.class,
    TermDeathDTO.class,
    ConceptMergeDTO.class,
    AtomMovementDTO.class,
    ConceptDeathDTO.class,
    SourceAtomChangeDTO.class
})
public class ChangeRecordDTO {

    // No default or validation; any of these four may be null when the element is absent from the
    // message.
    protected String classType;
    protected String reason;
    protected String ui;
    protected String version;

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
     * Gets the value of the reason property.
     * 
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the ui property.
     * 
     */
    public String getUi() {
        return ui;
    }

    /**
     * Sets the value of the ui property.
     * 
     */
    public void setUi(String value) {
        this.ui = value;
    }

    /**
     * Gets the value of the version property.
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
