/*
 * Groups a name with a suggestionList under a suggestionGroup element, which JAXB writes in that
 * order by reading the fields. The list lives in a separate SuggestionList object behind a plain
 * getter, not a lazily created list, so it stays null until setSuggestionList is called.
 */
package gov.nih.nlm.rxnav.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type ...</p>
 *
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}name"/>
 *         <element ref="{}suggestionList"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "suggestionList" })
@XmlRootElement(name = "suggestionGroup")
public class SuggestionGroup {

    @XmlElement(required = true)
    protected Name name;
    @XmlElement(required = true)
    protected SuggestionList suggestionList;

    public Name getName() {
        return name;
    }

    public void setName(Name value) {
        this.name = value;
    }

    // Returns null until a SuggestionList has been set, so check the result before calling
    // getSuggestion on it.
    public SuggestionList getSuggestionList() {
        return suggestionList;
    }

    public void setSuggestionList(SuggestionList value) {
        this.suggestionList = value;
    }

}
