package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.semnet.SemanticTypeGroupDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access is used, so propOrder refers to "_return", the Java field. Renaming it means
 * updating propOrder too, or the JAXB context is rejected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSemanticTypeGroupsResponse", propOrder = {
    "_return"
})
public class GetAllSemanticTypeGroupsResponse {

    // "return" is reserved in Java, so only the field carries the underscore. The XML element
    // keeps the plain name.
    @XmlElement(name = "return")
    protected List<SemanticTypeGroupDTO> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SemanticTypeGroupDTO }
     * 
     * 
     */
    public List<SemanticTypeGroupDTO> getReturn() {
        // The list is created on first call, so callers never see null, even for a reply without
        // items.
        if (_return == null) {
            _return = new ArrayList<SemanticTypeGroupDTO>();
        }
        return this._return;
    }

}
