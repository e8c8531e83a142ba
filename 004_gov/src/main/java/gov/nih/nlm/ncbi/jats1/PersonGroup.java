package gov.nih.nlm.ncbi.jats1;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "person-group", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class PersonGroup {

    // Text and these name, affiliation and role elements are kept interleaved in one list in
    // document order, so any separators between names survive as String items next to them.
    @XmlElementRefs({
        // All entries are optional, so a group may hold only text or nothing at all.
        @XmlElementRef(name = "name", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Name.class, required = false),
        @XmlElementRef(name = "anonymous", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Anonymous.class, required = false),
        @XmlElementRef(name = "aff-alternatives", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = AffAlternatives.class, required = false),
        @XmlElementRef(name = "collab-alternatives", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = CollabAlternatives.class, required = false),
        @XmlElementRef(name = "string-name", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = StringName.class, required = false),
        @XmlElementRef(name = "collab", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Collab.class, required = false),
        @XmlElementRef(name = "name-alternatives", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = NameAlternatives.class, required = false),
        @XmlElementRef(name = "aff", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Aff.class, required = false),
        @XmlElementRef(name = "etal", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Etal.class, required = false),
        @XmlElementRef(name = "role", namespace = "http://www.ncbi.nlm.nih.gov/JATS1", type = Role.class, required = false)
    })
    @XmlMixed
    protected java.util.List<Object> content;
    // The only @XmlID of this type; it must be unique within the document for IDREF lookups to
    // resolve.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // The collapsing adapter trims and collapses whitespace on read, so a padded value comes back
    // trimmed. No set of allowed values is enforced.
    @XmlAttribute(name = "person-group-type")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String personGroupType;
    // Stored verbatim with no adapter, unlike id and personGroupType.
    @XmlAttribute(name = "specific-use")
    @XmlSchemaType(name = "anySimpleType")
    protected String specificUse;
    // Bound to xml:lang in the XML namespace.
    @XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
    protected String lang;

    /**
     * Gets the value of the content property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Name }
     * {@link Anonymous }
     * {@link String }
     * {@link AffAlternatives }
     * {@link CollabAlternatives }
     * {@link StringName }
     * {@link Collab }
     * {@link NameAlternatives }
     * {@link Aff }
     * {@link Etal }
     * {@link Role }
     *
     *
     */
    public java.util.List<Object> getContent() {
        // Lazily created, so the getter never returns null even for an empty group.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        // The live list: edits here are what gets marshalled. No setter exists.
        return this.content;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        // Null when absent; whitespace has already been collapsed on read.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        // Not collapsed until the value is written, so a value set here is stored as given.
        this.id = value;
    }

    /**
     * Gets the value of the personGroupType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPersonGroupType() {
        // Collapsed on read; null when the attribute is absent.
        return personGroupType;
    }

    /**
     * Sets the value of the personGroupType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPersonGroupType(String value) {
        // Any string is accepted; the value is not checked against a list.
        this.personGroupType = value;
    }

    /**
     * Gets the value of the specificUse property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpecificUse() {
        // Null when absent.
        return specificUse;
    }

    /**
     * Sets the value of the specificUse property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpecificUse(String value) {
        // Null removes the attribute from the output.
        this.specificUse = value;
    }

    /**
     * Gets the value of the lang property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLang() {
        // Raw xml:lang text.
        return lang;
    }

    /**
     * Sets the value of the lang property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLang(String value) {
        // No validation is done here.
        this.lang = value;
    }

}
