package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of character sets in the UMLS.
 *
 * @param String $ticket
 * @param String $version
 * @return CharacterSetDTO[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllCharacterSets", propOrder = {
"ticket",
"version"
})
public class GetAllCharacterSets {

// Bound by field access in propOrder ticket then version; a field rename changes the XML element
// name.
protected String ticket;
// Both stay null until set; the setters store values as given, without checks.
protected String version;

/**
 * @return the ticket
 */
public String getTicket() {
// Returns null when no ticket was set or the input had no ticket element.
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
// Null here means the version element is dropped from the marshalled request, not written as an
// empty element.
this.version = value;
}

}
