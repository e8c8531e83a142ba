package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.history.AtomMovementDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * The element is named return here because return is a Java keyword.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomMovementsResponse", propOrder = {
		 "_return" 
})
public class GetAtomMovementsResponse {
	@XmlElement(name = "return")
	protected List<AtomMovementDTO> _return;

	/** Gets the value of the return property.
	Objects of the following type(s) are allowed in the list AtomMovementDTO */
	public List<AtomMovementDTO> getReturn() {
	 // Never null, because the list is created on first use. Callers fill this live list, since
	 // there is no setter.
	 if (_return == null) {
		_return = new ArrayList<AtomMovementDTO>();
     }
		return this._return;
	}
}
