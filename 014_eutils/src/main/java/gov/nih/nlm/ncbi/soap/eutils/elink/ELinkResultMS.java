package gov.nih.nlm.ncbi.soap.eutils.elink;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps a single ELinkResultType under the eLinkResultMS root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"eLinkResult"})
@XmlRootElement(name = "eLinkResultMS")
public class ELinkResultMS {

    // The child element name is taken from the field name eLinkResult. The value is null if the
    // child element is absent.
    @XmlElement(namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected ELinkResultType eLinkResult;

    /**
     * Gets the value of the eLinkResult property.
     *
     * @return possible object is
     * {@link ELinkResultType }
     */
    public ELinkResultType getELinkResult() {
        return eLinkResult;
    }

    /**
     * Sets the value of the eLinkResult property.
     *
     * @param value allowed object is
     *              {@link ELinkResultType }
     */
    public void setELinkResult(ELinkResultType value) {
        this.eLinkResult = value;
    }

}
