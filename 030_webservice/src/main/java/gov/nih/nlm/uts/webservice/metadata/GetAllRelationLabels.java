package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of relation labels in the UMLS.
 *
 * @param String $ticket
 * @param String $version
 * @return RelationLabelDTO[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllRelationLabels", propOrder = {
"ticket",
"version"
})
public class GetAllRelationLabels {

// Fields bind by name under field access in the order ticket, version; renaming one alters the
// XML.
protected String ticket;
// Both fields remain null until set, and the setters do not validate.
protected String version;

/**
 * @return the ticket
 */
public String getTicket() {
// Null here means no ticket was set or the request carried no ticket element.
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
// Passing null drops the version element from the marshalled XML; empty strings are kept as given.
this.version = value;
}

}
