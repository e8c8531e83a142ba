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
@XmlType(name = "", propOrder = { "idType", "id", "name", "sourceList", "allSources", "rxnormId" })
@XmlRootElement(name = "idGroup")
public class IdGroup {

    // Every field except rxnormId is optional, so callers must null-check idType, id, name,
    // sourceList and allSources.
    protected IdType idType;
    protected Id id;
    protected Name name;
    protected SourceList sourceList;
    // allSources is a text wrapper. Its content is whatever string the response carries.
    protected AllSources allSources;
    // Required list of ids. The field is null until first accessed or unmarshalled.
    @XmlElement(required = true)
    protected List<RxnormId> rxnormId;

    /**
     * Gets the value of the idType property.
     * 
     * @return possible object is {@link IdType }
     * 
     */
    public IdType getIdType() {
        return idType;
    }

    /**
     * Sets the value of the idType property.
     * 
     * @param value
     *            allowed object is {@link IdType }
     * 
     */
    public void setIdType(IdType value) {
        this.idType = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link Id }
     * 
     */
    public Id getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link Id }
     * 
     */
    public void setId(Id value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link Name }
     * 
     */
    public Name getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link Name }
     * 
     */
    public void setName(Name value) {
        this.name = value;
    }

    /**
     * Gets the value of the sourceList property.
     * 
     * @return possible object is {@link SourceList }
     * 
     */
    public SourceList getSourceList() {
        return sourceList;
    }

    /**
     * Sets the value of the sourceList property.
     * 
     * @param value
     *            allowed object is {@link SourceList }
     * 
     */
    public void setSourceList(SourceList value) {
        this.sourceList = value;
    }

    /**
     * Gets the value of the allSources property.
     * 
     * @return possible object is {@link AllSources }
     * 
     */
    public AllSources getAllSources() {
        return allSources;
    }

    /**
     * Sets the value of the allSources property.
     * 
     * @param value
     *            allowed object is {@link AllSources }
     * 
     */
    public void setAllSources(AllSources value) {
        this.allSources = value;
    }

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
        // Returns the live list, so edits show up in later marshalling of this object.
        if (rxnormId == null) {
            rxnormId = new ArrayList<RxnormId>();
        }
        return this.rxnormId;
    }

}
