package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of languages in the UMLS.
 *
 * @param LanguageDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllLanguagesResponse", propOrder = {
"_return"
})
public class GetAllLanguagesResponse {

// Serialized as "return"; the underscore only avoids the Java keyword.
@XmlElement(name = "return")
protected List<LanguageDTO> _return;

/**
 * @return the return
 */
public List<LanguageDTO> getReturn() {
// Never returns null because an empty list is created lazily; the caller gets the live list, not a
// copy.
if (_return == null) {
// Runs when no return element was unmarshalled or the list was never touched; items added later
// are kept.
_return = new ArrayList<LanguageDTO>();
}
// Element order follows list order.
return this._return;
}

}
