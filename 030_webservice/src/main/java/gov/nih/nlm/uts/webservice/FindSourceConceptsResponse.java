package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get List of source concepts associated with the search criteria.
 *
 * @param UiLabelRootSource[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findSourceConceptsResponse", propOrder = {
"_return"
})
public class FindSourceConceptsResponse {

// The field name carries an underscore because "return" is a Java keyword; the element is still
// named "return" in the XML.
@XmlElement(name = "return")
protected List<UiLabelRootSource> _return;

/**
 * @return the return
 */
public List<UiLabelRootSource> getReturn() {
// Creates an empty list on first access, so this never returns null; changes to the returned list
// change this object's contents.
if (_return == null) {
_return = new ArrayList<UiLabelRootSource>();
}
return this._return;
}

}
