package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of cooccurrence types.
 *
 * @param String $ticket
 * @param String $version
 * @return CooccurrenceTypeDTO[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllCooccurrenceTypes", propOrder = {
"ticket",
"version"
})
public class GetAllCooccurrenceTypes {

// Field access binding with propOrder ticket then version; field names double as the XML element
// names.
protected String ticket;
// Null unless set; the setters store values without validation or copying.
protected String version;

/**
 * @return the ticket
 */
public String getTicket() {
// Null unless a ticket was set or read from a ticket element in the input.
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
// Passing null drops the version element from the marshalled XML; an empty string is written as an
// empty element.
this.version = value;
}

}
