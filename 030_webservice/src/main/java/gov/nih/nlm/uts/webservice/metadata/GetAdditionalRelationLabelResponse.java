package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Retrieves details about an additional relation label.
 *
 * @return AdditionalRelationLabelDTO $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAdditionalRelationLabelResponse", propOrder = {
"_return"
})
public class GetAdditionalRelationLabelResponse {

// Bound to the "return" element; the field keeps an underscore because return is reserved in Java,
// and stays null if the element is absent.
@XmlElement(name = "return")
protected AdditionalRelationLabelDTO _return;

/**
 * @return the return
 */
public AdditionalRelationLabelDTO getReturn() {
// May return null; no default object is created on read.
return this._return;
}

/**
 * @param value the return to set
 */
public void setReturn(AdditionalRelationLabelDTO value) {
// Stores the given DTO reference; null clears it, so marshalling leaves out the return element.
// Changes made to the DTO afterwards still appear when this response is marshalled.
this._return = value;
}

}
