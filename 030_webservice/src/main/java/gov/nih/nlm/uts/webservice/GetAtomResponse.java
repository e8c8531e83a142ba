package gov.nih.nlm.uts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Unlike the list responses, this holds a single value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAtomResponse", propOrder = {
		 "_return" 
})
public class GetAtomResponse {
	// Named return because that is a Java keyword. It stays null when the element is absent, since
	// nothing creates it on demand.
	@XmlElement(name = "return")
	protected AtomDTO _return;

	 /** Gets the value of the return property. */
	 public AtomDTO getReturn() { return _return; }

	 /** Sets the value of the return property. */
	 public void setReturn(AtomDTO value) { this._return = value; }

}
