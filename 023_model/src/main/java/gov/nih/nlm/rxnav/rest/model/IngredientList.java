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
@XmlType(name = "", propOrder = { "rxnormId" })
@XmlRootElement(name = "ingredientList")
public class IngredientList {

    // Required list, though nothing stops it from ending up empty.
    @XmlElement(required = true)
    protected List<RxnormId> rxnormId;

    /**
     * Gets the value of the rxnormId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the rxnormId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRxnormId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RxnormId }
     * 
     * 
     */
    public List<RxnormId> getRxnormId() {
        // Returns the backing list. Mutating it changes this ingredient list directly.
        if (rxnormId == null) {
            rxnormId = new ArrayList<RxnormId>();
        }
        return this.rxnormId;
    }

}
