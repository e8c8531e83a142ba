package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get List of concepts associated with the search criteria.
 *
 * @param String $ticket
 * @param String $version
 * @param String $target
 * @param String $string
 * @param String $searchType
 * @param Psf $psf
 * @return UiLabel[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findConcepts", propOrder = {
"ticket",
"version",
"target",
"string",
"searchType",
"psf"
})
public class FindConcepts {

// Fields are bound directly under XmlAccessType.FIELD, and propOrder fixes their element order as
// ticket, version, target, string, searchType, psf; renaming a field changes the XML element name.
protected String ticket;
protected String version;
protected String target;
protected String string;
protected String searchType;
// Left null when never set; the setters accept null and perform no checks or copies, so callers
// own any validation of these values.
protected Psf psf;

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

/**
 * @return the target
 */
public String getTarget() {
return target;
}

/**
 * @param value the target to set
 */
public void setTarget(String value) {
this.target = value;
}

/**
 * @return the string
 */
public String getString() {
return string;
}

/**
 * @param value the string to set
 */
public void setString(String value) {
this.string = value;
}

/**
 * @return the searchType
 */
public String getSearchType() {
return searchType;
}

/**
 * @param value the searchType to set
 */
public void setSearchType(String value) {
this.searchType = value;
}

/**
 * @return the psf
 */
public Psf getPsf() {
return psf;
}

/**
 * @param value the psf to set
 */
public void setPsf(Psf value) {
this.psf = value;
}

}
