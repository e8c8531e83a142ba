package gov.nih.nlm.rxnav.rest.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type ...</p>
 *
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence maxOccurs="unbounded">
 *         <element ref="{}sourceName"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sourceName" })
@XmlRootElement(name = "sourceList")
public class SourceList {

    // The sequence repeats without bound, so each sourceName element adds one entry here. An empty
    // list writes no children.
    protected List<SourceName> sourceName;

    // Live list, created lazily so this never returns null; callers change contents through it
    // because there is no setter.
    public List<SourceName> getSourceName() {
        if (sourceName == null) {
            sourceName = new ArrayList<SourceName>();
        }
        return this.sourceName;
    }

}
