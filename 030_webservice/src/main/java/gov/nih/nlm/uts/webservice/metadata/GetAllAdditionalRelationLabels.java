package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Obtains a listing of Additional Relation labels within the umls.
 *
 * @param String $ticket
 * @param String $version
 * @return AdditionalRelationLabelDTO[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllAdditionalRelationLabels", propOrder = {
"ticket",
"version"
})
public class GetAllAdditionalRelationLabels {

// Field access binding with propOrder ticket then version; the field names are the XML element
// names, so renaming one changes the wire format.
protected String ticket;
// Both fields stay null until set, and the setters store values with no validation.
protected String version;

/**
 * @return the ticket
 */
public String getTicket() {
// Null if never set, or if the ticket element was absent from the unmarshalled XML.
return ticket;
}

/**
 * @param value the ticket to set
 */
public void setTicket(String value) {
this.ticket = value;
}

/**
 * @return the version
 */
public String getVersion() {
return version;
}

/**
 * @param value the version to set
 */
public void setVersion(String value) {
// Null clears the version, and a null field is left out of the marshalled XML rather than sent as
// an empty element.
this.version = value;
}

}
