package gov.nih.nlm.ncbi.soap.eutils.fetch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both child elements are optional, so either getter may return null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElectronicAccessType", propOrder = {
    "electronicAddress",
    "descriptiveInformation"
})
public class ElectronicAccessType {

    // The address is kept as a plain string, so its format is not checked here.
    @XmlElement(name = "ElectronicAddress", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String electronicAddress;
    @XmlElement(name = "DescriptiveInformation", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch")
    protected String descriptiveInformation;

    /**
     * Gets the value of the electronicAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElectronicAddress() {
        return electronicAddress;
    }

    /**
     * Sets the value of the electronicAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElectronicAddress(String value) {
        this.electronicAddress = value;
    }

    /**
     * Gets the value of the descriptiveInformation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescriptiveInformation() {
        return descriptiveInformation;
    }

    /**
     * Sets the value of the descriptiveInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescriptiveInformation(String value) {
        this.descriptiveInformation = value;
    }

}
