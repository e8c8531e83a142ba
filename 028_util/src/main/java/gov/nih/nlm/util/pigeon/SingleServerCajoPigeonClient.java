/*
 * Bound to one server: registerServer stores the server proxy that connect obtains. send delivers
 * each pigeon to that server's receive on a new thread, so the caller does not wait on the remote
 * call. disconnect unexports the client and then drops the server reference.
 */
package gov.nih.nlm.util.pigeon;

import gov.nih.nlm.util.Log;

import java.io.IOException;

public abstract class SingleServerCajoPigeonClient extends CajoPigeonClient {
	
	private static final Log log = new Log(SingleServerCajoPigeonClient.class);
	
	private RemoteCajoPigeonServer server;
	
	protected SingleServerCajoPigeonClient(String name) throws IOException {
		super(name);
	}
	protected SingleServerCajoPigeonClient(String name, int port) throws IOException {
		super(name, port);
	}
	
	@Override
	public void registerServer(RemoteCajoPigeonServer server){
		this.server = server;
	}
	
	@Override
	public void send(final Pigeon pigeon){
		new Thread(){
			public void run(){
		    	server.receive(pigeon);
			}
		}.start();
	}
	
	@Override
	public void disconnect(){
		super.disconnect();
		server = null;
	}
	
}
