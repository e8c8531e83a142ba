package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IdUrlSetType complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>&lt;complexType name="IdUrlSetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/elink}IdType"/>
 *         &lt;element name="ObjUrl" type="{http://www.ncbi.nlm.nih.gov/soap/eutils/elink}ObjUrlType" maxOccurs="unbounded"/>
 *         &lt;element name="Info" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdUrlSetType", propOrder = {"id", "objUrl", "info"})
public class IdUrlSetType {

    // propOrder writes exactly one Id first, then the ObjUrl entries, then the optional Info. A
    // null id omits the element even though it is marked required.
    @XmlElement(name = "Id", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected IdType id;
    // The schema allows unbounded ObjUrl entries. There is no setter, so they are added through
    // getObjUrl.
    @XmlElement(name = "ObjUrl", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected List<ObjUrlType> objUrl;
    @XmlElement(name = "Info", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String info;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link IdType }
     */
    public IdType getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link IdType }
     */
    public void setId(IdType value) {
        this.id = value;
    }

    /**
     * Gets the value of the objUrl property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objUrl property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getObjUrl().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjUrlType }
     */
    public List<ObjUrlType> getObjUrl() {
        // The list is created lazily and never returns null.
        if (objUrl == null) {
            objUrl = new ArrayList<>();
        }
        return this.objUrl;
    }

    /**
     * Gets the value of the info property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInfo() {
        // Info is optional and is null when absent.
        return info;
    }

    /**
     * Sets the value of the info property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInfo(String value) {
        this.info = value;
    }

}
