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
@XmlRootElement(name = "sourceTypeList")
public class SourceTypeList {

    // Same shape as SourceList but bound to the sourceTypeList root, so both wrap a list of
    // sourceName elements.
    protected List<SourceName> sourceName;

    // Returns the live, lazily created list; it is never null, and there is no setter, so callers
    // edit it in place.
    public List<SourceName> getSourceName() {
        if (sourceName == null) {
            sourceName = new ArrayList<SourceName>();
        }
        return this.sourceName;
    }

}
