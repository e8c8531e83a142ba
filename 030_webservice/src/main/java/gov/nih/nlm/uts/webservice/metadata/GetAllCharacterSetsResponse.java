package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of character sets in the UMLS.
 *
 * @param CharacterSetDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllCharacterSetsResponse", propOrder = {
"_return"
})
public class GetAllCharacterSetsResponse {

// Named "return" in XML; the underscore avoids the Java keyword.
@XmlElement(name = "return")
protected List<CharacterSetDTO> _return;

/**
 * @return the return
 */
public List<CharacterSetDTO> getReturn() {
// Creates an empty list on first access and returns that same live list, so the result is never
// null and edits to it persist.
if (_return == null) {
// Without return elements in the input, this empty list is what callers see, not null.
_return = new ArrayList<CharacterSetDTO>();
}
// Entries map one to one onto return elements, kept in document order.
return this._return;
}

}
