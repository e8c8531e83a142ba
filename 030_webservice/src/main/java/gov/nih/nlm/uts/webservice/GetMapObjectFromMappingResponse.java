package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMapObjectFromMappingResponse", propOrder = {
    "_return"
})
public class GetMapObjectFromMappingResponse {

    // The element name return is kept by mapping, because the Java field cannot use it.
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
        // A missing result set and an empty one look the same to callers: both give an empty list
        // here, never null.
        if (_return == null) {
            _return = new ArrayList<MappingDTO>();
        }
        return this._return;
    }

}
