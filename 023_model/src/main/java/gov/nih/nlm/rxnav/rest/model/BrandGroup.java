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
@XmlType(name = "", propOrder = { "ingredientList", "conceptProperties" })
@XmlRootElement(name = "brandGroup")
public class BrandGroup {

    // Required, but it may be null in objects built in code. Marshalling then just omits the
    // element.
    @XmlElement(required = true)
    protected IngredientList ingredientList;
    // Optional repeated element. A brand group with no concepts yields an empty list, not null.
    protected List<ConceptProperties> conceptProperties;

    /**
     * Gets the value of the ingredientList property.
     * 
     * @return possible object is {@link IngredientList }
     * 
     */
    public IngredientList getIngredientList() {
        return ingredientList;
    }

    /**
     * Sets the value of the ingredientList property.
     * 
     * @param value
     *            allowed object is {@link IngredientList }
     * 
     */
    public void setIngredientList(IngredientList value) {
        this.ingredientList = value;
    }

    /**
     * Gets the value of the conceptProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the conceptProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConceptProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConceptProperties }
     * 
     * 
     */
    public List<ConceptProperties> getConceptProperties() {
        // Returns the live backing list. Callers that want a snapshot must copy it themselves.
        if (conceptProperties == null) {
            conceptProperties = new ArrayList<ConceptProperties>();
        }
        return this.conceptProperties;
    }

}
