package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of languages in the UMLS.
 *
 * @param String $ticket
 * @param String $version
 * @return LanguageDTO[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllLanguages", propOrder = {
"ticket",
"version"
})
public class GetAllLanguages {

// Field access binding in propOrder ticket then version; renaming a field changes the XML element.
protected String ticket;
// Null until set; the setters store values unchanged and unchecked.
protected String version;

/**
 * @return the ticket
 */
public String getTicket() {
// Returns null if the ticket was never set or was absent from the request.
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
// A null version leaves the element out when marshalled.
this.version = value;
}

}
