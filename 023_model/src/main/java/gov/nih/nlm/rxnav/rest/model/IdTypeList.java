package gov.nih.nlm.rxnav.rest.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idName" })
@XmlRootElement(name = "idTypeList")
public class IdTypeList {

    // Required repeated element. Each IdName wraps one text value.
    @XmlElement(required = true)
    protected List<IdName> idName;

    /**
     * Gets the value of the idName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the idName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIdName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IdName }
     * 
     * 
     */
    public List<IdName> getIdName() {
        // Lazy init means callers never receive null, even when no idName elements were present.
        if (idName == null) {
            idName = new ArrayList<IdName>();
        }
        return this.idName;
    }

}
