/*
 * Remote view of a server: a pigeon handler that also accepts client registrations by host, name
 * and port.
 */
package gov.nih.nlm.util.pigeon;

import java.io.IOException;

public interface RemoteCajoPigeonServer extends PigeonHandler {
	
	public void registerClient(String host,String name,int port) throws IOException;
	
}
