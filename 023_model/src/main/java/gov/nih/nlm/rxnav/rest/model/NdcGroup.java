package gov.nih.nlm.rxnav.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "rxcui", "ndcList" })
@XmlRootElement(name = "ndcGroup")
public class NdcGroup {

    // Both fields are required and single, in the order rxcui then ndcList.
    @XmlElement(required = true)
    protected Rxcui rxcui;
    // ndcList is a single wrapper object, not a Java list. Multiple codes live inside NdcList.
    @XmlElement(required = true)
    protected NdcList ndcList;

    /**
     * Gets the value of the rxcui property.
     * 
     * @return possible object is {@link Rxcui }
     * 
     */
    public Rxcui getRxcui() {
        return rxcui;
    }

    /**
     * Sets the value of the rxcui property.
     * 
     * @param value
     *            allowed object is {@link Rxcui }
     * 
     */
    public void setRxcui(Rxcui value) {
        this.rxcui = value;
    }

    /**
     * Gets the value of the ndcList property.
     * 
     * @return possible object is {@link NdcList }
     * 
     */
    public NdcList getNdcList() {
        return ndcList;
    }

    /**
     * Sets the value of the ndcList property.
     * 
     * @param value
     *            allowed object is {@link NdcList }
     * 
     */
    public void setNdcList(NdcList value) {
        this.ndcList = value;
    }

}
