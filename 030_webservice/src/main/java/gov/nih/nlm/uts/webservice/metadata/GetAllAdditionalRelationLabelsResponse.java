package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Obtains a listing of Additional Relation labels within the umls.
 *
 * @param AdditionalRelationLabelDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllAdditionalRelationLabelsResponse", propOrder = {
"_return"
})
public class GetAllAdditionalRelationLabelsResponse {

// The element name is "return"; the underscore avoids the Java keyword.
@XmlElement(name = "return")
protected List<AdditionalRelationLabelDTO> _return;

/**
 * @return the return
 */
public List<AdditionalRelationLabelDTO> getReturn() {
// Lazily creates an empty list, so this never returns null. It returns the live list, which
// callers modify directly because there is no setter.
if (_return == null) {
// A response with zero return elements and one whose getter was never called both leave an empty
// list here, and an empty list marshals to no return elements.
_return = new ArrayList<AdditionalRelationLabelDTO>();
}
// Each entry is written as one return element, in list order.
return this._return;
}

}
