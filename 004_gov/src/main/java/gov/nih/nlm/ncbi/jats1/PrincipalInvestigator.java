package gov.nih.nlm.ncbi.jats1;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds fields directly, not getters or setters, so renaming a field or adding a field
 * changes the XML mapping. The element has no named type; its only child property is the mixed
 * content list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "principal-investigator", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class PrincipalInvestigator {

    // Each reference maps a child element name to its class; an element named here but with a
    // different class, or an element not listed, will not bind into this list.
    @XmlElementRefs({
        // All children are optional, so an empty principal-investigator element gives an empty or
        // null list, never an error.
        @XmlElementRef(name = "name", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Name.class, required = false),
        @XmlElementRef(name = "string-name", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = StringName.class, required = false),
        @XmlElementRef(name = "name-alternatives", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = NameAlternatives.class, required = false),
        @XmlElementRef(name = "contrib-id", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = ContribId.class, required = false)
    })
    @XmlMixed
    protected java.util.List<Object> content;
    // Absent attributes stay null; anySimpleType means no format is checked on read or write.
    @XmlAttribute(name = "specific-use")
    @XmlSchemaType(name = "anySimpleType")
    protected String specificUse;
    // This is the standard xml:lang attribute, bound in the XML namespace rather than the JATS1
    // one, so it serializes with the xml prefix.
    @XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
    protected String lang;

    /**
     * Gets the value of the content property.
     * 
     * <p> This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is because there is no setter.
     * 
     * <p> For example, to add a new item, do as follows: <pre>
     * getContent().add(newItem); </pre>
     * 
     * 
     * <p> Objects of the following type(s) are allowed in the list {@link
     * Name } {@link StringName } {@link NameAlternatives } {@link String }
     * {@link ContribId }
     * 
     * 
     */
    public java.util.List<Object> getContent() {
        // The field stays null until first access or until unmarshalling fills it, so reading the
        // field directly can give null where this getter gives an empty list.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

    /**
     * Gets the value of the specificUse property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSpecificUse() {
        return specificUse;
    }

    /**
     * Sets the value of the specificUse property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSpecificUse(String value) {
        this.specificUse = value;
    }

    /**
     * Gets the value of the lang property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLang(String value) {
        this.lang = value;
    }

}
