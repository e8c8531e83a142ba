/*
 * Holds the reply to the cooccurrence-types request: JAXB binds each "return" element into one
 * list entry, and getReturn returns that list itself.
 */
package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of cooccurrence types.
 *
 * @param CooccurrenceTypeDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllCooccurrenceTypesResponse", propOrder = {
"_return"
})
public class GetAllCooccurrenceTypesResponse {

@XmlElement(name = "return")
protected List<CooccurrenceTypeDTO> _return;

/**
 * @return the return
 */
public List<CooccurrenceTypeDTO> getReturn() {
// With no setter, callers add entries to the returned list; creating it here means an absent reply
// reads as empty, never null.
if (_return == null) {
_return = new ArrayList<CooccurrenceTypeDTO>();
}
return this._return;
}

}
