/*
 * Pigeon whose payload is a single string, returned by getValue.
 */
package gov.nih.nlm.util.pigeon;

public class StringPigeon extends Pigeon {
	
	private final String value;
	
	public StringPigeon(final String value){
		this.value = value;
	}
	
	public String getValue(){
		return value;
	}
	
}
