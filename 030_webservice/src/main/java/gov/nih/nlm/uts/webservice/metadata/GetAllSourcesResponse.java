package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name the field "_return", not the element. Renaming one alone breaks JAXB context
 * creation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSourcesResponse", propOrder = {
    "_return"
})
public class GetAllSourcesResponse {

    // "return" is a Java keyword, hence the underscore. The XML element keeps the plain name and
    // repeats per item.
    @XmlElement(name = "return")
    protected List<SourceDTO> _return;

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
     * {@link SourceDTO }
     * 
     * 
     */
    public List<SourceDTO> getReturn() {
        // An empty list stands in for no items, so callers never see null.
        if (_return == null) {
            // Unmarshalling leaves the field null when the reply carried no return element; the
            // list made here is stored, so later additions persist.
            _return = new ArrayList<SourceDTO>();
        }
        // This is the same instance on every call; marshalling writes one return element per item,
        // in list order.
        return this._return;
    }

}
