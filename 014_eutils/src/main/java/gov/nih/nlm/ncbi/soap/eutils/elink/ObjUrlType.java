/*
 * Binds one external link returned by ELink: its URL, an optional icon and link name, the subject
 * types and attributes that classify it, and the provider that hosts it. JAXB fills the fields
 * directly and writes the children in propOrder. The two repeating elements are exposed as live
 * lists instead of setters.
 */
package gov.nih.nlm.ncbi.soap.eutils.elink;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjUrlType", propOrder = {
        "url",
        "iconUrl",
        "linkName",
        "subjectType",
        "attribute",
        "provider"
})

public class ObjUrlType {

    @XmlElement(name = "Url", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected String url;
    @XmlElement(name = "IconUrl", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String iconUrl;
    @XmlElement(name = "LinkName", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink")
    protected String linkName;
    // Each SubjectType child adds one string to this list in document order; duplicates are kept
    // as separate entries.
    @XmlElement(name = "SubjectType", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected List<String> subjectType;
    @XmlElement(name = "Attribute", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected List<String> attribute;
    @XmlElement(name = "Provider", namespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/elink", required = true)
    protected ProviderType provider;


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


    public String getLinkName() {
        return linkName;
    }


    public void setLinkName(String value) {
        this.linkName = value;
    }


    // Lazily creates the list so callers can add to it directly; the returned list is the stored
    // field, so edits show up when the object is marshalled.
    public List<String> getSubjectType() {
        if (subjectType == null) {
            subjectType = new ArrayList<String>();
        }
        return this.subjectType;
    }


    // Same lazy pattern as getSubjectType: it never returns null, and a list left empty writes no
    // Attribute elements.
    public List<String> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<String>();
        }
        return this.attribute;
    }


    public ProviderType getProvider() {
        return provider;
    }


    public void setProvider(ProviderType value) {
        this.provider = value;
    }

}
