/*
 * Binds the provider behind an external link: its full and abbreviated names, its Id, its URL and
 * an optional icon URL. JAXB sets the fields directly and writes the five children in propOrder.
 * The accessors are plain reads and writes with no checks.
 */
package gov.nih.nlm.ncbi.soap.eutils.elink;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderType", propOrder = {
        "name",
        "nameAbbr",
        "id",
        "url",
        "iconUrl"
})

public class ProviderType {

    // Required only for schema purposes; unmarshalling without validation does not reject input
    // that lacks Name, so this can still be null.
    @XmlElement(name = "Name", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String name;
    @XmlElement(name = "NameAbbr", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String nameAbbr;
    // Reuses the IdType bean that LinkType also uses, so a provider id and a linked record id are
    // bound the same way.
    @XmlElement(name = "Id", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected IdType id;
    @XmlElement(name = "Url", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String url;
    @XmlElement(name = "IconUrl", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String iconUrl;


    public String getName() {
        return name;
    }


    public void setName(String value) {
        this.name = value;
    }


    public String getNameAbbr() {
        return nameAbbr;
    }


    public void setNameAbbr(String value) {
        this.nameAbbr = value;
    }


    public IdType getId() {
        return id;
    }


    public void setId(IdType value) {
        this.id = value;
    }


    public String getUrl() {
        return url;
    }


    public void setUrl(String value) {
        this.url = value;
    }


    public String getIconUrl() {
        return iconUrl;
    }


    public void setIconUrl(String value) {
        this.iconUrl = value;
    }

}
