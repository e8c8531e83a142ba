package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The content of an element whose fields the wrappers do not read (psf, the DTOs), kept as it comes:
 * text as String, elements with a class of their own as that class, any other element as a DOM element.
 * Its subclasses bind the element; this class is no XML type of its own.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ElementContent {

    /**
     * Text and child elements share this one list in document order, so marshalling writes them
     * back in the order they were read.
     */
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    /**
     * Never returns null, and edits to the returned live list are what gets marshalled.
     */
    public List<Object> getContent() {
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

}
