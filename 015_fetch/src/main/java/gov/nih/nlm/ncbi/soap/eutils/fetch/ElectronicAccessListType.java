package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for one or more ElectronicAccess entries, kept in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElectronicAccessListType", propOrder = {
    "electronicAccess"
})
public class ElectronicAccessListType {

    // The schema marks this element required, but the list field stays null until it is read or
    // filled.
    @XmlElement(name = "ElectronicAccess", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<ElectronicAccessType> electronicAccess;

    /**
     * Gets the value of the electronicAccess property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the electronicAccess property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getElectronicAccess().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ElectronicAccessType }
     * 
     * 
     */
    public List<ElectronicAccessType> getElectronicAccess() {
        // Creating the list lazily means callers get an empty, modifiable list rather than null.
        if (electronicAccess == null) {
            electronicAccess = new ArrayList<ElectronicAccessType>();
        }
        return this.electronicAccess;
    }

}
