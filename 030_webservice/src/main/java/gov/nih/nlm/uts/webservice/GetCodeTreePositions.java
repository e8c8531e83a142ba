/*
 * Request bean for the getCodeTreePositions operation. JAXB uses FIELD access, so it binds the
 * five fields directly and writes them as child elements in the propOrder sequence ticket,
 * version, codeId, rootSourceAbbreviation, psf. Callers fill the bean through the setters before
 * it is marshalled. The getters and setters only read and assign, with no checks, so any field may
 * be null.
 */
package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeTreePositions", propOrder = {
    "ticket",
    "version",
    "codeId",
    "rootSourceAbbreviation",
    "psf"
})
public class GetCodeTreePositions {

    // propOrder lists these field names, so renaming a field means updating that list too.
    protected String ticket;
    protected String version;
    protected String codeId;
    protected String rootSourceAbbreviation;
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

 
    public String getCodeId() {
        return codeId;
    }


    public void setCodeId(String value) {
        this.codeId = value;
    }


    public String getRootSourceAbbreviation() {
        return rootSourceAbbreviation;
    }

   
    public void setRootSourceAbbreviation(String value) {
        this.rootSourceAbbreviation = value;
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
