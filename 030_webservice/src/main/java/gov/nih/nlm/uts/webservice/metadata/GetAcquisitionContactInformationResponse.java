package gov.nih.nlm.uts.webservice.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Service Description:
 * Get acquisition contact information for a root source abbreviation.
 *
 * @param ContactInformationDTO $return  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAcquisitionContactInformationResponse", propOrder = {
"_return"
})
public class GetAcquisitionContactInformationResponse {

// Named "return" in XML; the underscore is there because return is a Java keyword. It stays null
// when the element is absent.
@XmlElement(name = "return")
protected ContactInformationDTO _return;

/**
 * @return the return
 */
public ContactInformationDTO getReturn() {
// May return null; unlike the list responses, there is no lazy default here.
return this._return;
}

/**
 * @param value the return to set
 */
public void setReturn(ContactInformationDTO value) {
// Passing null clears the value, and the return element is then left out when marshalled. The DTO
// is stored by reference, so later changes to it show in the output.
this._return = value;
}

}
