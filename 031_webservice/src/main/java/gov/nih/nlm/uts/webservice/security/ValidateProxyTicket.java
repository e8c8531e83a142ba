package gov.nih.nlm.uts.webservice.security;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for validateProxyTicket. Field access takes element names from the fields, so
 * renaming ticket or service changes the message itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validateProxyTicket", propOrder = {
    "ticket",
    "service"
})
public class ValidateProxyTicket {

    // propOrder writes ticket before service. A field added here must also be listed there, or
    // creating the JAXB context fails.
    protected String ticket;
    protected String service;

    /**
     * Obtiene el valor de la propiedad ticket.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Define el valor de la propiedad ticket.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTicket(String value) {
        this.ticket = value;
    }

    /**
     * Obtiene el valor de la propiedad service.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getService() {
        return service;
    }

    /**
     * Define el valor de la propiedad service.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setService(String value) {
        this.service = value;
    }

}
