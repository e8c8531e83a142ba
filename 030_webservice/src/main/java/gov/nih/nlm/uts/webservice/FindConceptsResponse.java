package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get List of concepts associated with the search criteria.
 *
 * @param UiLabel[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findConceptsResponse", propOrder = {
"_return"
})
public class FindConceptsResponse {

// Bound to the element "return", which is a Java keyword, hence the underscore in the field name.
@XmlElement(name = "return")
protected List<UiLabel> _return;

/**
 * @return the return
 */
public List<UiLabel> getReturn() {
// Lazily creates the list, so callers never see null and add items through the returned live list;
// there is no setter.
if (_return == null) {
_return = new ArrayList<UiLabel>();
}
return this._return;
}

}
