/*
 * Base message: each instance gets a random UUID string as its ID, and a reply names the pigeon it
 * answers through a response ID.
 */
package gov.nih.nlm.util.pigeon;

import java.io.Serializable;
import java.util.UUID;

public class Pigeon implements Serializable {
	
	private final String id = UUID.randomUUID().toString();
	private String responseID;
	
	public String getID(){
		return id;
	}
	
	public void setResponseID(String responseID){
		// The response ID is write-once; a second call throws even with the same value.
		if(this.responseID != null){
			throw new IllegalStateException("Changing the responseID");
		}
		this.responseID = responseID;
	}
	public String getResponseID(){
		return responseID;
	}
	
}
