package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMapObjectToMappingResponse", propOrder = {
    "_return"
})
public class GetMapObjectToMappingResponse {

    // The name is explicit because return is a Java keyword. The field name itself never appears
    // in the XML.
    @XmlElement(name = "return")
    protected List<MappingDTO> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MappingDTO }
     * 
     * 
     */
    public List<MappingDTO> getReturn() {
        // The list is created on first read. JAXB sets the field directly during unmarshalling, so
        // this branch runs only when no return elements arrived or the object was built by hand.
        if (_return == null) {
            _return = new ArrayList<MappingDTO>();
        }
        return this._return;
    }

}
