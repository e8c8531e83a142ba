package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Obtains the list of semantic network relation label relations.
 *
 * @param String $ticket
 * @param String $version
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSemanticNetworkRelationLabelRelations", propOrder = {
"ticket",
"version"
})
public class GetAllSemanticNetworkRelationLabelRelations {

// Field access binding in propOrder ticket then version; field names are the XML element names, so
// a rename changes the wire format.
protected String ticket;
// Both fields stay null until set; the setters store values without checks or copies.
protected String version;

/**
 * @return the ticket
 */
public String getTicket() {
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

}
