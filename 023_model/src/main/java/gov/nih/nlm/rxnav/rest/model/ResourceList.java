package gov.nih.nlm.rxnav.rest.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resource" })
@XmlRootElement(name = "resourceList")
public class ResourceList {

    protected List<Resource> resource;

    public List<Resource> getResource() {
        // Made on first call, so a resourceList with no children gives an empty list. The list is
        // live, not a copy.
        if (resource == null) {
            resource = new ArrayList<Resource>();
        }
        return this.resource;
    }

}
