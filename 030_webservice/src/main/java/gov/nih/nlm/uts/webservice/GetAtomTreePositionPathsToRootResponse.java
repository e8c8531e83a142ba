package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomTreePositionPathsToRootResponse", propOrder = {
		 "_return" 
})
public class GetAtomTreePositionPathsToRootResponse {
	// The element is named return here because return is a Java keyword.
	@XmlElement(name = "return")
	protected List<AtomTreePositionPathDTO> _return;

	/** Gets the value of the return property.
	    Objects of the following type(s) are allowed in the list 
	    AtomTreePositionPathDTO */
	 public List<AtomTreePositionPathDTO> getReturn() {
	 // Never returns null, because the list is created on first use. There is no setter, so
	 // callers add to this live list.
	 if (_return == null) { _return = new ArrayList<AtomTreePositionPathDTO>(); }
	    return this._return;
	 }
}
