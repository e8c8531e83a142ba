package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get all equivalent attribute names for a root source and attribute name.
 *
 * @param String $ticket
 * @param String $version
 * @param String $atn
 * @param String $rootSourceAbbreviation
 * @return SourceAttributeNameDTO[] $return
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllEquivalentAttributeNames", propOrder = {
"ticket",
"version",
"atn",
"rootSourceAbbreviation"
})
public class GetAllEquivalentAttributeNames {

// Bound by field access; propOrder fixes the element order as ticket, version, atn,
// rootSourceAbbreviation, and each field name is its XML element name.
protected String ticket;
// Field order here does not set the XML order; propOrder above does, so a new field must be listed
// there too.
protected String version;
protected String atn;
// atn and rootSourceAbbreviation are plain strings. Like the other fields they stay null until
// set, and the setters store any value, including empty, without checks.
protected String rootSourceAbbreviation;

/**
 * @return the ticket
 */
public String getTicket() {
// May return null: nothing sets a default, and an absent ticket element leaves the field unset.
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
 * @return the atn
 */
public String getAtn() {
return atn;
}

/**
 * @param value the atn to set
 */
public void setAtn(String value) {
this.atn = value;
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
// Any value is kept, and null leaves the element out of the marshalled output.
this.rootSourceAbbreviation = value;
}

}
