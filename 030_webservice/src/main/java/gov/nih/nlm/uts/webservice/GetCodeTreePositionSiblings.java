package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds these fields directly, so setters never run during unmarshalling. propOrder fixes the
 * element order in the request and must list every field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeTreePositionSiblings", propOrder = {
    "ticket",
    "version",
    "treePositionId",
    "psf"
})
public class GetCodeTreePositionSiblings {

    // Left null unless set. A null field is omitted from the marshalled request.
    protected String ticket;
    protected String version;
    protected String treePositionId;
    protected Psf psf;

    
    public String getTicket() {
        return ticket;
    }

   
    public void setTicket(String value) {
        this.ticket = value;
    }

 
    public String getVersion() {
        return version;
    }


    public void setVersion(String value) {
        this.version = value;
    }

   
    public String getTreePositionId() {
        return treePositionId;
    }


    public void setTreePositionId(String value) {
        this.treePositionId = value;
    }

    /**
     * Gets the value of the psf property.
     * 
     * @return
     *     possible object is
     *     {@link Psf }
     *     
     */
    public Psf getPsf() {
        return psf;
    }

    /**
     * Sets the value of the psf property.
     * 
     * @param value
     *     allowed object is
     *     {@link Psf }
     *     
     */
    public void setPsf(Psf value) {
        this.psf = value;
    }

}
