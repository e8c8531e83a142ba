package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of root sources in the UMLS.
 *
 * @param String $ticket
 * @param String $version
 * @return RootSourceDTO[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllRootSources", propOrder = {
"ticket",
"version"
})
public class GetAllRootSources {

// Bound by field access in propOrder ticket then version; renaming a field changes its XML element
// name.
protected String ticket;
// Null until set; the setters store values as given, without validation.
protected String version;

/**
 * @return the ticket
 */
public String getTicket() {
// Returns null until a ticket is set or one arrives in the request.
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
// A null version is left out of the marshalled XML, not written as an empty element.
this.version = value;
}

}
