package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of relation labels in the UMLS.
 *
 * @param RelationLabelDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllRelationLabelsResponse", propOrder = {
"_return"
})
public class GetAllRelationLabelsResponse {

// Element name "return"; the underscore avoids the reserved word.
@XmlElement(name = "return")
protected List<RelationLabelDTO> _return;

/**
 * @return the return
 */
public List<RelationLabelDTO> getReturn() {
// Returns a live list created empty on first access, so it is never null; with no setter, callers
// add to it directly.
if (_return == null) {
// Reached when unmarshalling saw no return element, so an empty reply and a reply with zero items
// look the same.
_return = new ArrayList<RelationLabelDTO>();
}
// Marshalling writes the items in list order.
return this._return;
}

}
