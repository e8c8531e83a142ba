/*
 * Exports this client under a name through cajo on a port and links it to a remote server. connect
 * looks up the server by path, then registers this client's host, name and port so the server can
 * look the client up in turn. The server proxy then goes to the subclass through registerServer,
 * and disconnect unexports the bound object.
 */
package gov.nih.nlm.util.pigeon;

import gnu.cajo.invoke.Remote;
import gnu.cajo.utils.ItemServer;
import gnu.cajo.utils.extra.TransparentItemProxy;

import gov.nih.nlm.util.Log;

import java.io.IOException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public abstract class CajoPigeonClient implements PigeonHandler {
	private static final Log log = new Log(CajoPigeonClient.class);
	private static final int PORT = 1198;
	private final String name;
	private final int port;
    private final Remote remote;
    
    public CajoPigeonClient(String name) throws IOException {
    	this(name,PORT);
    }
    public CajoPigeonClient(String name,int port) throws IOException {
    	log.DBG("port: {0}",port);
        // Configured before binding so the item below is served on this port.
        Remote.config(null, port, null, 0); // service configuration
        remote = ItemServer.bind(this, name);
        this.name = name;
        this.port = port;
        log.info("CajoPigeonClient({0}): active",name);
    }
    
    public void connect(String serverHost, String serverName, String clientHost) throws IOException {
    	connect(serverHost, serverName, clientHost, PORT);
    }
    
    public void connect(String serverHost, String serverName, String clientHost, int serverPort) throws IOException {
    	// E.g. host "h", port 1198 and name "s" give "//h:1198/s".
    	String path = "//"+serverHost+":"+serverPort+"/"+serverName;
    	log.finest("Path: {0}",path);
        RemoteCajoPigeonServer server;
		try {
			server = (RemoteCajoPigeonServer) TransparentItemProxy.getItem(path,new Class[]{RemoteCajoPigeonServer.class});
		} catch (ClassNotFoundException cnfe) {
			throw new RuntimeException(cnfe);
		} catch (IllegalAccessException iae) {
			throw new RuntimeException(iae);
		} catch (InstantiationException ie) {
			throw new RuntimeException(ie);
		} catch (NotBoundException nbe) {
			// A missing binding becomes an IOException; the reflective failures become
			// RuntimeException.
			throw new IOException(nbe);
		}
		// Now link the client and server
        server.registerClient(clientHost,name,port);// send the client stub
        this.registerServer(server);
    }
    
    public abstract void registerServer(RemoteCajoPigeonServer server);
    
    public void disconnect(){
    	try {
			remote.unexport(true);
		} catch (RemoteException ne) {
			throw new RuntimeException(ne);
		}
    }
    
}
