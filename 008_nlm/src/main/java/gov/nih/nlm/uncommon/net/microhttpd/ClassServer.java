package gov.nih.nlm.uncommon.net.microhttpd;

import gov.nih.nlm.common.log.Say;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;

/**
 * Minimal HTTP server that serves class bytecodes by class name.
 */
public abstract class ClassServer implements Runnable {
    static final String __ID = "$Id: ClassServer.java,v 1.7 2007-10-04 14:37:46 devuser Exp $";

    private static final String ME = "gov.nih.nlm.uncommon.net.microhttpd.ClassServer";
    // The server socket.
    private ServerSocket server = null;
    // The port which the server should listen to.
    private int port;

    /**
     * One accepted connection to be served.
     */
    private class RequestServer implements Runnable {
	/** The socket used to receive service requests and send each
	 * back its answer. */
	Socket accepted;

	/**
	 * Initializes this object to serve a client attached
	 * to the given socket.
	 *
	 * @param accepted the socket for communicating
	 * with the client
	 */
	public RequestServer(Socket accepted) {
	    this.accepted = accepted;
	}

	/**
	 * Attempt service from the accepted socket.
	 */
	public void run() {
	    ClassServer.this.serve(this.accepted);
	}
    }

    /**
     *  Constructs a ClassServer on a specified port.
     *  @param port Listens to this port.
     */
    protected ClassServer(int port) throws IOException {
	this.port = port;
	server = new ServerSocket(port);
    }
    
    /**
     * Returns an array of bytes containing the bytes for
     * the class with the given fully qualified name.
     * The name is the dotted name "com.foo.Work"
     * conventional of Java instances, not the slashed
     * name "com/foo/Work.class" that enables the
     * Java class loader to find the resource.
     * @throws IOException if there's a file reading problem
     * @throws ClassNotFoundException if no such class resource is known
     */
    public abstract byte[] getBytes(String className) throws IOException, ClassNotFoundException;

    /**
     * Accepts connections forever, serving each on its own daemon thread.
     */
    public void run() {
	// The loop ends only when accept throws, which is turned into a RuntimeException.
	while ( true ) {
	    Socket socket;
	    try {
		socket = server.accept();
	    } catch (IOException e) {
		Say.error(ME, 0, "class server died", e);
		throw new RuntimeException(e.toString());
	    }
	    Runnable requestServer = new RequestServer(socket);
	    // This local thread variable hides the server socket field of the same name inside the
	    // loop.
	    Thread server = new Thread(requestServer);
	    server.setName(Thread.currentThread().getName()+": "+socket);
	    server.setDaemon(true);
	    server.start();
	}
    }


    /**
     * Services the single client.
     *
     * @param socket the client connection
     */
    public void serve(Socket socket) {
	try {
	    // Output stream to write the class bytes to and the
	    // reply header.
	    DataOutputStream out = new DataOutputStream(socket.getOutputStream());

	    try {
		// Input stream to read the class name.
		InputStream in = socket.getInputStream();
		BufferedReader rdr = new BufferedReader(new InputStreamReader(in, "iso-8859-1"));

		String path = getPath(rdr);
		Say.info(ME, 0, "request for <"+path+">");

		// Get the bytecodes for the class.
		byte[] bytecodes = getBytes(path);

		// Dump the bytecodes to the client.
		try {
		    out.writeBytes("HTTP/1.0 200 OK\r\n");
		    out.writeBytes("Content-Length: "+bytecodes.length+"\r\n");
		    out.writeBytes("Content-Type: application/java\r\n\r\n");

		    // Any problem writing the success reply is ignored, so the client may get a partial
		    // class.
		    out.write(bytecodes);
		    out.flush();
		} catch (IOException ie) {
		    // Ignore any stream problems.
		}
	    } catch (Exception e) {
		Say.error(ME, 0, "unable to serve", e);

		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);

		// The exception message goes into the status line, so control characters are turned into
		// spaces to keep it one line.
		out.writeBytes("HTTP/1.0 400 " + statusText(e.getMessage()) + "\r\n");
		out.writeBytes("Content-Type: text/plain\r\n\r\n");
		out.writeBytes("400 Error: " + e.toString() + "\r\n\r\n");
		out.writeBytes(sw.toString());
		out.flush();
	    }
	}
	catch (IOException ex) {
	    System.out.println("error writing response: " + ex.getMessage());
	    ex.printStackTrace();
	} finally {
	    try {
	    	socket.close();
	    } catch (IOException e) {
	    	
	    }
	}
    }

    /**
     * Returns the given text as a single line fit for an HTTP status line.
     *
     * @param text the reason text, possibly null
     *
     * @return the text with line breaks and other control characters
     * replaced by spaces
     */
    private static String statusText(String text) {
	// valueOf turns a null message into "null" instead of failing.
	String value = String.valueOf(text);
	StringBuffer buf = new StringBuffer(value.length());
	for ( int i = 0; i < value.length(); i++ ) {
	    char c = value.charAt(i);
	    buf.append(Character.isISOControl(c) ? ' ' : c);
	}
	return buf.toString();
    }

    /**
     * Gets the dotted classname (not file name) from a simple HTTP request.
     *
     * @param rdr reader on the socket input stream, 
     * iso-8859-1 encoded
     *
     * @return the dotted package + class name, derived from a request
     * path like package/classname.class
     * @throws IOException on error reading data or a missing path
     */
    private static String getPath(BufferedReader rdr) throws IOException {
	StringBuffer hdr = new StringBuffer();
	
	String line = rdr.readLine();
	hdr.append(line);
	StringTokenizer stok = new StringTokenizer(line);

	// Skip the request method.
	stok.nextToken().trim();
	// The stuff between spaces, e.g., /some/url/package/classname.class.
	String path = stok.nextToken().trim();
	if ( path.startsWith("/") ) {
	    // "/a/b/C.class" becomes "a/b/C.class" and then, below, "a.b.C".
	    path = path.substring(1);
	}
	int index = path.indexOf(".class");
	// A path without ".class" keeps its slashes and is passed on unchanged.
	if ( index != -1 ) {
	    path = path.substring(0, index).replace('/','.');
	}
	// Ignore attribute lines.
	do {
	    line = rdr.readLine();
	    hdr.append(line);
	} while ( line.length() != 0 && line.charAt(0) != '\r' && line.charAt(0) != '\n' );

	Say.debug(ME, 2, "Header:\n"+hdr);

	// A request for "/" leaves an empty path, which is reported as a malformed header.
	if ( path.length() != 0 ) {
	    return path;
	} else {
	    throw new IOException("Malformed Header [missing path]\n"+hdr);
	}
    }
    
}
