package gov.nih.nlm.ncbi.jats1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The "disp-quote" element. The classes that reference it read none of its parts, so its content is
 * kept as it comes: text as String, elements with a class of their own as that class, any other
 * element as a DOM element, and its attributes by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "disp-quote", namespace = "http://www.ncbi.nlm.nih.gov/JATS1")
public class DispQuote {

    @XmlMixed
    @XmlAnyElement(lax = true)
    protected java.util.List<Object> content;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Created on first call so callers never get null. The live list is returned and there is no
    // setter, so all edits go through it.
    public java.util.List<Object> getContent() {
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

    // Returned live. Keys include the namespace, so one local name in two namespaces makes two
    // entries.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
