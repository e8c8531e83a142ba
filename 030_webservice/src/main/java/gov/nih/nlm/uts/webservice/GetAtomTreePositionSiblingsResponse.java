package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomTreePositionSiblingsResponse", propOrder = {
		 "_return" 
})
public class GetAtomTreePositionSiblingsResponse {
	// The element is named return here because return is a Java keyword.
	@XmlElement(name = "return")
	protected List<AtomTreePositionDTO> _return;

	/** Gets the value of the return property.
	 *  Objects of the following type(s) are allowed in the list 
	 *  AtomTreePositionDTO */
	public List<AtomTreePositionDTO> getReturn() {
	 // Never returns null, because the list is created on first use. There is no setter, so
	 // callers add to this live list.
	 if (_return == null) { _return = new ArrayList<AtomTreePositionDTO>(); }
	    return this._return;
	}
}
