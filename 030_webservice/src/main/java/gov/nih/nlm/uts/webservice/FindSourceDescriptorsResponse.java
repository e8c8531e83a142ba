package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get List of source descriptors associated with the search criteria.
 *
 * @param UiLabelRootSource[] $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findSourceDescriptorsResponse", propOrder = {
"_return"
})
public class FindSourceDescriptorsResponse {

// Mapped to the XML element "return"; the underscore only avoids the Java keyword.
@XmlElement(name = "return")
protected List<UiLabelRootSource> _return;

/**
 * @return the return
 */
public List<UiLabelRootSource> getReturn() {
// Returns the live list, created empty on first call, so it is never null; callers fill it by
// adding to it, as there is no setter.
if (_return == null) {
_return = new ArrayList<UiLabelRootSource>();
}
return this._return;
}

}
