package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of attribute names in the UMLS.
 *
 * @param AttributeNameDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllAttributeNamesResponse", propOrder = {
"_return"
})
public class GetAllAttributeNamesResponse {

// Mapped to the "return" element; the underscore only sidesteps the Java keyword.
@XmlElement(name = "return")
protected List<AttributeNameDTO> _return;

/**
 * @return the return
 */
public List<AttributeNameDTO> getReturn() {
// Never returns null: an empty list is created on first access, and the live list is returned for
// callers to modify.
if (_return == null) {
// An absent return element and an empty response both end up as this empty list.
_return = new ArrayList<AttributeNameDTO>();
}
// List order is the element order, both when reading and when writing.
return this._return;
}

}
