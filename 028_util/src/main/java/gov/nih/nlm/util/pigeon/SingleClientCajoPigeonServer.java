/*
 * Forwards every sent pigeon to the one client registered most recently, since each registration
 * replaces the previous client. The host and name given at registration are not kept.
 */
package gov.nih.nlm.util.pigeon;

import gov.nih.nlm.util.Log;

import java.io.IOException;

public abstract class SingleClientCajoPigeonServer extends CajoPigeonServer {
	
	private static final Log log = new Log(SingleClientCajoPigeonServer.class);
	
	private RemoteCajoPigeonClient client;
	
	public SingleClientCajoPigeonServer(final String name) throws IOException {
		super(name);
	}
	
	@Override
	protected void registerClient(RemoteCajoPigeonClient client, String host,String name) {
		this.client = client;
	}

	@Override
	public void send(Pigeon pigeon) {
		// Delivers on the caller's thread, so send returns only after the client's receive does.
		this.client.receive(pigeon);
	}
	
}
