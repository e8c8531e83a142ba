package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get acquisition contact information for a root source abbreviation.
 *
 * @param String $ticket
 * @param String $version
 * @param String $rootSourceAbbreviation = A root source abbreviation.
 * @return ContactInformationDTO $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAcquisitionContactInformation", propOrder = {
"ticket",
"version",
"rootSourceAbbreviation"
})
public class GetAcquisitionContactInformation {

// Field access binding; propOrder fixes the element order as ticket, version,
// rootSourceAbbreviation, so renaming a field renames its XML element.
protected String ticket;
// Like the other fields, null until set; JAXB leaves a null field out of the marshalled XML
// instead of writing an empty element.
protected String version;
// Null until set; the setter stores whatever is passed, including null or an empty string, without
// checks.
protected String rootSourceAbbreviation;

/**
 * @return the ticket
 */
public String getTicket() {
// Returns the stored value as is, null if never set or absent from the input.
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
this.version = value;
}

/**
 * @return the rootSourceAbbreviation
 */
public String getRootSourceAbbreviation() {
return rootSourceAbbreviation;
}

/**
 * @param value the rootSourceAbbreviation to set
 */
public void setRootSourceAbbreviation(String value) {
// Setting null removes the element from the output.
this.rootSourceAbbreviation = value;
}

}
