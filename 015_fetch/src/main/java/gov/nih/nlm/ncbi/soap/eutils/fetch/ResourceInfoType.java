/*
 * Binds a resource description made of a TypeOfResource string, an Issuance string and one or more
 * ResourceUnit strings, in that order. The two single values have plain accessors, while the
 * repeated unit values live in a list created on demand.
 */
package gov.nih.nlm.ncbi.soap.eutils.fetch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceInfoType", propOrder = {
    "typeOfResource",
    "issuance",
    "resourceUnit"
})
public class ResourceInfoType {

    @XmlElement(name = "TypeOfResource", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String typeOfResource;
    @XmlElement(name = "Issuance", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected String issuance;
    // Each ResourceUnit element in the input becomes one entry in this list, kept in document
    // order. Elements that repeat are bound as a list, not a single string.
    @XmlElement(name = "ResourceUnit", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", required = true)
    protected List<String> resourceUnit;

    public String getTypeOfResource() {
        return typeOfResource;
    }

    public void setTypeOfResource(String value) {
        this.typeOfResource = value;
    }

    public String getIssuance() {
        return issuance;
    }

    public void setIssuance(String value) {
        this.issuance = value;
    }

    // Creates the list on the first call and always returns the same live list, never null.
    // Because there is no setter, units are added by modifying the returned list.
    public List<String> getResourceUnit() {
        if (resourceUnit == null) {
            resourceUnit = new ArrayList<String>();
        }
        return this.resourceUnit;
    }

}
