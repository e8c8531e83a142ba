/*
 * Request wrapper for getSourceDescriptor, holding ticket, version, sourceDescriptorId and
 * rootSourceAbbreviation. Unlike the other source descriptor requests here, it has no psf. The
 * setters store values unchecked, and JAXB writes the non-null fields as child elements in
 * propOrder sequence.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the four fields and must keep naming all of them. When unmarshalling, a missing
 * element leaves its field null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSourceDescriptor", propOrder = {
    "ticket",
    "version",
    "sourceDescriptorId",
    "rootSourceAbbreviation"
})
public class GetSourceDescriptor {

    protected String ticket;
    protected String version;
    protected String sourceDescriptorId;
    protected String rootSourceAbbreviation;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String value) {
        this.ticket = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getSourceDescriptorId() {
        return sourceDescriptorId;
    }

    public void setSourceDescriptorId(String value) {
        this.sourceDescriptorId = value;
    }

    public String getRootSourceAbbreviation() {
        return rootSourceAbbreviation;
    }

    public void setRootSourceAbbreviation(String value) {
        this.rootSourceAbbreviation = value;
    }

}
