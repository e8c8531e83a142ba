package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of root source families in the UMLS.
 *
 * @param RootSourceDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllRootSourceFamiliesResponse", propOrder = {
"_return"
})
public class GetAllRootSourceFamiliesResponse {

// Mapped to the XML element "return"; the underscore is there because return is a Java keyword.
@XmlElement(name = "return")
protected List<RootSourceDTO> _return;

/**
 * @return the return
 */
public List<RootSourceDTO> getReturn() {
// Lazily creates an empty list so the result is never null; changes to the returned list persist
// in this object.
if (_return == null) {
// An empty ArrayList replaces null when no return element was read, so callers need no null check.
_return = new ArrayList<RootSourceDTO>();
}
// Items are written back in list order, one return element each.
return this._return;
}

}
