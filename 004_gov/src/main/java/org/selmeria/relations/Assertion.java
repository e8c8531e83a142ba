package org.selmeria.relations;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type</p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "assertion", namespace = "http://www.selmeria.org/relations.xsd")
public class Assertion {

    // Inline markup children of the mixed content map to these element names in the relations
    // namespace; each arrives in the list as a JAXBElement, so callers must check the element
    // name, not the Java type, to tell bold from italic.
    @XmlElementRefs({
        @XmlElementRef(name = "b", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "i", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ovl", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "scp", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "tt", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "sub", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "u", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "sup", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "font", namespace = "http://www.selmeria.org/relations.xsd", type = JAXBElement.class, required = false)
    })
    @XmlMixed
    protected List<Serializable> content;
    // Typed as anyURI in the schema but held as a plain String; the value is not parsed or checked
    // as a URI here.
    @XmlAttribute(name = "explanation")
    @XmlSchemaType(name = "anyURI")
    protected String explanation;
    @XmlAttribute(name = "group_label")
    protected String groupLabel;
    // Leading, trailing and repeated inner whitespace in group_name is collapsed on read and
    // write, so "a  b " round-trips as "a b".
    @XmlAttribute(name = "group_name")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String groupName;
    @XmlAttribute(name = "label")
    protected String label;
    // The schema requires this attribute, yet nothing here enforces it; a null name only fails
    // when output is validated.
    @XmlAttribute(name = "name", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String name;
    // Kept as BigInteger so any schema integer fits without overflow; null means the attribute was
    // absent.
    @XmlAttribute(name = "order")
    protected BigInteger order;
    @XmlAttribute(name = "href")
    @XmlSchemaType(name = "anyURI")
    protected String href;

    /**
     * Gets the value of the content property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }
     * {@link String }
     *
     * @return
     *     list of <link>{@link java.io.Serializable}</link>
     */
    public List<Serializable> getContent() {
        // The list is created on first access, so this never returns null, and an element with no
        // content reads as an empty list rather than null.
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        // The live list is returned, so edits made through it change what gets marshalled.
        return this.content;
    }

    /**
     * Gets the value of the explanation property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getExplanation() {
        return explanation;
    }

    /**
     * Sets the value of the explanation property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setExplanation(String value) {
        this.explanation = value;
    }

    /**
     * Gets the value of the groupLabel property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getGroupLabel() {
        return groupLabel;
    }

    /**
     * Sets the value of the groupLabel property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setGroupLabel(String value) {
        this.groupLabel = value;
    }

    /**
     * Gets the value of the groupName property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the label property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the order property.
     *
     * @return possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getOrder() {
        return order;
    }

    /**
     * Sets the value of the order property.
     *
     * @param value allowed object is
     *     {@link BigInteger }
     *
     */
    public void setOrder(BigInteger value) {
        this.order = value;
    }

    /**
     * Gets the value of the href property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setHref(String value) {
        this.href = value;
    }

}
