package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get all equivalent attribute names for a root source and attribute name.
 *
 * @param SourceAttributeNameDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllEquivalentAttributeNamesResponse", propOrder = {
"_return"
})
public class GetAllEquivalentAttributeNamesResponse {

// Bound to the element "return"; the underscore is needed because return is a Java keyword.
@XmlElement(name = "return")
protected List<SourceAttributeNameDTO> _return;

/**
 * @return the return
 */
public List<SourceAttributeNameDTO> getReturn() {
// Creates an empty list on first call so the result is never null; the returned list is live and
// is the only way to fill it.
if (_return == null) {
// When unmarshalling found no return element, the field is still null here and an empty ArrayList
// takes its place.
_return = new ArrayList<SourceAttributeNameDTO>();
}
// Items keep the order in which they were added or read.
return this._return;
}

}
