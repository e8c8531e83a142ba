package gov.nih.nlm.uts.webservice.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get a list of root sources in the UMLS.
 *
 * @param RootSourceDTO[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllRootSourcesResponse", propOrder = {
"_return"
})
public class GetAllRootSourcesResponse {

// Serialized as "return"; the underscore avoids the Java keyword.
@XmlElement(name = "return")
protected List<RootSourceDTO> _return;

/**
 * @return the return
 */
public List<RootSourceDTO> getReturn() {
// Never null thanks to lazy creation; callers get and modify the live list.
if (_return == null) {
// Covers the case where no return element was unmarshalled; a reply with zero items yields this
// empty list.
_return = new ArrayList<RootSourceDTO>();
}
// List order is the element order.
return this._return;
}

}
