package gov.nih.nlm.uts.webservice.security;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper with a single apikey element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getProxyGrantTicketWithApiKey", propOrder = {
    "apikey"
})
public class GetProxyGrantTicketWithApiKey {

    // Sent as given; null omits the element.
    protected String apikey;

    /**
     * Gets the value of the apikey property.
     * 
     */
    public String getApikey() {
        return apikey;
    }

    /**
     * Sets the value of the apikey property.
     * 
     */
    public void setApikey(String value) {
        this.apikey = value;
    }

}
