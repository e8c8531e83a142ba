package gov.nih.nlm.uts.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomContentViewMembershipsResponse", propOrder = {
		 "_return" 
})
public class GetAtomContentViewMembershipsResponse {
	// The element is named return here because return is a Java keyword.
	@XmlElement(name = "return")
	protected List<ContentViewDTO> _return;

	/** Gets the value of the return property.
	Objects of the following type(s) are allowed in the list ContentViewDTO */
	public List<ContentViewDTO> getReturn() {
	 // Never null, because the list is created on first use. Callers fill this live list, since
	 // there is no setter.
	 if (_return == null) {
		_return = new ArrayList<ContentViewDTO>();
     }
		return this._return;
	}
}
