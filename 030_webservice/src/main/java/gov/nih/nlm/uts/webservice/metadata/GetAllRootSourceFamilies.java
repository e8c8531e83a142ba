package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of root source families in the UMLS.
 *
 * @param String $ticket
 * @param String $version
 * @return RootSourceDTO[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllRootSourceFamilies", propOrder = {
"ticket",
"version"
})
public class GetAllRootSourceFamilies {

// Field access binding with propOrder ticket then version; the field names are the XML element
// names.
protected String ticket;
// Null until set; the setters store values with no checks or copying.
protected String version;

/**
 * @return the ticket
 */
public String getTicket() {
// Can be null when the ticket was never set or the request omitted it.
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
// Null makes the marshaller leave out the version element; any other string is written as given.
this.version = value;
}

}
