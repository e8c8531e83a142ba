/*
 * Binds a named server object with cajo on the fixed port 1198 and accepts client registrations.
 * The public registerClient, called remotely from a client's connect, builds the client's path
 * from host, port and name. It then obtains a proxy implementing RemoteCajoPigeonClient and passes
 * it with the host and name to the subclass hook. disconnect unexports the server.
 */
package gov.nih.nlm.util.pigeon;

import gnu.cajo.invoke.Remote;
import gnu.cajo.utils.ItemServer;
import gnu.cajo.utils.extra.TransparentItemProxy;

import gov.nih.nlm.util.Log;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public abstract class CajoPigeonServer implements PigeonHandler {
	
	private static final Log log = new Log(CajoPigeonServer.class);
	
	public static final int PORT = 1198;
	
	private final String name;
    private final Remote remote;
    
    public CajoPigeonServer(final String name) throws IOException {
    	this.name = name;
        // Unlike the client, the server always listens on PORT.
        Remote.config(null, PORT, null, 0); // service configuration
        remote = ItemServer.bind(this, name);
        log.info("CajoPigeonServer({0}): active",name);
    }
    
    public String getName(){
    	return name;
    }
    
    public void registerClient(String host,String name,int port) throws IOException {
    	String path = "//"+host+":"+port+"/"+name;
    	RemoteCajoPigeonClient newClient;
		try {
			newClient = (RemoteCajoPigeonClient) TransparentItemProxy.getItem(path,new Class[]{RemoteCajoPigeonClient.class});
		} catch (ClassNotFoundException cnfe) {
			throw new RuntimeException(cnfe);
		} catch (IllegalAccessException iae) {
			throw new RuntimeException(iae);
		} catch (InstantiationException ie) {
			throw new RuntimeException(ie);
		} catch (NotBoundException nbe) {
			// A name not bound at that path becomes an IOException; other lookup failures become
			// RuntimeException.
			throw new IOException(nbe);
		} catch (RemoteException re) {
			throw new RuntimeException(re);
		}
		log.fine("New Client: {0}",newClient);
		registerClient(newClient,host,name);
    }
    
    protected abstract void registerClient(RemoteCajoPigeonClient newClient,String host,String name);
    
    public void disconnect(){
    	try {
			remote.unexport(true);
		} catch (RemoteException ne) {
			throw new RuntimeException(ne);
		}
    }
    
}
