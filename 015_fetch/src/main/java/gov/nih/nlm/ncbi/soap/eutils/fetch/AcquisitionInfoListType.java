package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AcquisitionInfoListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AcquisitionInfoListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AcquisitionInfo" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/efetch}AcquisitionInfoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcquisitionInfoListType", propOrder = {
    "acquisitionInfo"
})
public class AcquisitionInfoListType {

    // One or more entries per the schema, but nothing here rejects an empty list.
    @XmlElement(name = "AcquisitionInfo", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<AcquisitionInfoType> acquisitionInfo;

    /**
     * Gets the value of the acquisitionInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the acquisitionInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAcquisitionInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AcquisitionInfoType }
     * 
     * 
     */
    public List<AcquisitionInfoType> getAcquisitionInfo() {
        // Creating the list on first access means callers can add to it directly without a setter.
        if (acquisitionInfo == null) {
            acquisitionInfo = new ArrayList<AcquisitionInfoType>();
        }
        // The same instance is handed out each time, so changes made by one caller are seen by
        // every other holder.
        return this.acquisitionInfo;
    }

}
