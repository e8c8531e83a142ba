package gov.nih.nlm.uncommon.net.microhttpd;

import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.common.utils.ExceptionUtil;
import gov.nih.nlm.common.utils.StrUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

/** 
 * Serves a {@link ByteBundle}, a blob of bytes 
 * with associated coordinates.
 */
public abstract class ByteBundleServer implements Runnable {
    /**
     * The CVS Id field.
     */
    static final String __ID = "$Id: ByteBundleServer.java,v 1.7 2007-10-04 14:37:46 devuser Exp $";

    /**
     * The full class name of this class.
     */
    static final String ME = ByteBundleServer.class.getName();

    /**
     * The size to use for file I/O buffering.
     */
    private static final int kBufSize = 16 * 1024;

    /**
     * A default server socket timeout in milliseconds.
     */
    private static final int kDefaultTimeoutMillis = 30 * 1000;

    /** The local port the server will listen on. */
    private int mPort = 0;

    /** The tool for accepting socket connections. */
    private final ServerSocket mServerSocket;

    /** When <code>true</code>, escape to done ASAP. */
    private boolean mDone = false;

    /**
     * Internal context for a single exchange between the server
     * and a client program connected to the server via a
     * <code>Socket</code> instance.
     */
    private class Context {
	/** The socket used to receive defintion requests and send each
	 * back its answer. */
	private final Socket mAcceptedSocket;

	/** Is the reply header written? */
	private boolean mReplyHeaderSent = false;

	/**
	 * Initialize this object to serve a client attached
	 * to the given socket.
	 *
	 * @param pAcceptedSocket the socket for communicating
	 * with the client
	 */
	public Context(Socket pAcceptedSocket) {
	    this.mAcceptedSocket = pAcceptedSocket;
	}
    }

    /**
     * The request message from the client
     * to the server (this object).
     */
    private class Request {
	/** The request method, sometimes conflictually called
	 * "request type". */
	private final String mMethod;

	/** The request URI, usually a locator of the desired
	 * resource, followed by optional query args. */
	private final String mURI;

	/**
	 * Initializes this object to represent a request.
	 *
	 * @param pMethod e.g., "GET", "POST"
	 * @param pURI resource id to be opened, e.g. "/foo/bar.html"
	 */
	public Request(String pMethod, String pURI) {
	    this.mMethod = pMethod;
	    this.mURI = pURI;
	}
    }

    /**
     * The response from the server (this object) to the client.
     */
    private class Response {
	/** HTTP result code returned, e.g., 200, 404 */
	private int mCode = 200;

	/**
	 * Short, possibly human-comprehensible, text reply,
	 * usually "OK" or a short error message, e.g., "Not Found"
	 */
	private String mText = "Ok";

	/** The presented stuff. */
	private ByteBundle mByteBundle;

	/**
	 * Initializes this object to represent a reply.
	 *
	 * @param pCode HTTP result code returned, e.g., 200, 404
	 * @param pText short reply, usually "OK" or an error message
	 * @param pByteBundle the presented bytes
	 */
	public Response(int pCode, String pText, ByteBundle pByteBundle) {
	    this.mCode = pCode;
	    this.mText = pText;
	    this.mByteBundle = pByteBundle;
	}
    }

    /**
     * Initializes this bundle server to listen on an automatically
     * chosen port, with no timeout.
     *
     * @exception IOException on any socket problem
     */
    public ByteBundleServer() throws IOException {
	this(0, 0);
    }

    /**
     * Initializes this bundle server to listen on the given port.
     *
     * @param pPort the port on which to listen for connections
     * @param pTimeoutMillis the limit on waits for connection, in milliseconds
     * @exception IOException on any socket problem
     */
    public ByteBundleServer(int pPort, int pTimeoutMillis) throws IOException {
	this.mPort = pPort;
	this.mServerSocket = new ServerSocket(this.mPort);
	// Zero or a negative timeout leaves accept() blocking with no limit.
	if ( 0 < pTimeoutMillis ) {
	    this.mServerSocket.setSoTimeout(pTimeoutMillis);
	}
    }

    /**
     * Returns the port this object is listening on.
     *
     * @return the port
     */
    public int getPort() {
        return this.mServerSocket.getLocalPort();
    }

    /**
     * Returns a URL of a bundle by appending the given URI to the
     * base URL of this server.
     *
     * @param pURI the residual identifier, used to compute a BundleServer id
     *
     * @return a URL of a bundle
     *
     * @throws MalformedURLException if the constructed URL is not valid
     * @throws UnknownHostException if the host cannot be gotten
     * (likely not a network problem)
     */
    public URL getURL(String pURI) throws UnknownHostException, MalformedURLException {
	// A slash is added if missing so the path joins the authority; "a/b" becomes "/a/b".
	String vPath = pURI.startsWith("/") ? pURI : "/" + pURI;
	// The URL uses the local host's address, which may not be reachable from other machines.
	return new URL("http", InetAddress.getLocalHost().getHostAddress(),
                       this.getPort(), vPath);
    }

    /**
     * Stops the thread this server uses to get connections,
     * and shuts down the server socket.
     *
     * @throws IOException if there is a problem closing the
     * server socket 
     */
    public void close() throws IOException {
	// The flag is set before the socket is closed, so the exception accept() then throws in run()
	// is not logged as an error.
	this.mDone = true;
	this.mServerSocket.close();
    }

    /**
     * Accepts connections and starts service.
     */
    public void run() {
        while ( ! this.mDone ) {
            final Socket vAcceptedSocket;
	    try {
		// Wait for one.
		vAcceptedSocket = this.mServerSocket.accept();
	    } catch (InterruptedIOException vExcep) {
		// With a timeout set, one idle period with no connection ends the server for good.
		if ( ! this.mDone ) {
		    Say.error(ME, 0, "timeout: shutting down");
		}
		this.mDone = true;
                continue;
	    } catch (IOException vExcep) {
		if ( ! this.mDone ) {
		    Say.error(ME, 0, "could not accept connection", vExcep);
		}
		this.mDone = true;
                continue;
	    }
            // A final copy is needed so the anonymous Runnable below can capture the socket.
            final Socket fvAcceptedSocket = vAcceptedSocket;
            Thread vRequestThread = new Thread(new Runnable() {
                    public void run() {
                        final Context vContext = new Context(fvAcceptedSocket);
                        try {
                            try {
                                serve(vContext);
                            } catch (Exception vE) {
                                Say.error(ME, 0, vE);
                            }
                        } finally {
                            try {
                                // The socket is closed whatever happens in serve, and close errors
                                // are ignored.
                                fvAcceptedSocket.close();
                            } catch (Exception vE) {
                            }
                        }
                    }
                });
            vRequestThread.setName(Thread.currentThread().getName() + ": " + vAcceptedSocket);
            // Daemon threads do not keep the JVM alive after the accept loop ends.
            vRequestThread.setDaemon(true);
            vRequestThread.start();
	} // for all connections
	try {
	    this.mServerSocket.close();
	} catch (IOException vExcep) {
	    // Ignoring.
	}
    }

    /**
     * Returns a byte bundle for the given URI.
     * Derivative classes should override this
     * method and not the more low-level ones.
     *
     * @param pURI the residual URI reference
     *
     * @return the bundle
     */
    protected abstract ByteBundle getBundle(String pURI);

    /**
     * Reads the pieces of the request.
     *
     * @param pContext the parse context
     *
     * @throws IOException if there is a problem with input/output
     * @return the isolated request pieces
     */
    private Request parseRequest(Context pContext) throws IOException {
	BufferedReader vReader = 
	    new BufferedReader(new InputStreamReader(pContext.mAcceptedSocket.getInputStream(), "iso-8859-1"));
	// The request line will look something like 
	//   GET /some/resource?arg=value HTTP/1.0
	String vLine = vReader.readLine();
	// readLine returns null at end of stream, so a closed connection throws here; serve reports it
	// as 400.
	StringTokenizer vST = new StringTokenizer(vLine);

	String vMethod = vST.nextToken().trim();
	String vURI = vST.nextToken().trim();

	Request vRequest = new Request(vMethod, vURI);

	// Ignore attribute lines for now...
	do {
	    vLine = vReader.readLine();
	} while ( vLine.length() != 0 && vLine.charAt(0) != '\r' && vLine.charAt(0) != '\n' );

	return vRequest;
    }

    /**
     * Honors the client request.
     *
     * @param pContext the service context
     *
     * @throws IOException if there is a problem reading/writing data
     */
    private void serve(Context pContext) throws IOException {
	Request vRequest;
	try {
	    // Any parse failure, including a missing token, becomes a 400 reply with the stack trace
	    // as the body.
	    vRequest = parseRequest(pContext);
	} catch (Exception vExcep) {
	    sendErrorResponse(pContext, 400, "Bad Request", vExcep);
	    return;
	}
	// Respond to GET requests only.
	if ( ! vRequest.mMethod.equals("GET") ) {
	    sendErrorResponse(pContext, 
			      HttpURLConnection.HTTP_NOT_IMPLEMENTED, "Not Implemented",
			      "I can only handle GET requests.");
	    return;
	}
                                        
	// ... so get the desired resource.
	try {
	    // Any exception from getBundle, including a NullPointerException when it returns null,
	    // becomes a 500 reply.
	    final ByteBundle vByteBundle = getBundle(vRequest.mURI);
	    sendResponse(pContext, new Response(200, "OK", vByteBundle));
	} catch (Exception vExcep) {
	    sendErrorResponse(pContext, vExcep);
	}
    }

    /**
     * Sends a response.
     */
    private void sendResponse(Context pContext, Response pResponse) throws IOException {
	Socket vSocket = pContext.mAcceptedSocket;
	// This flag is checked here but never set, so it does not stop a second reply.
	if ( pContext.mReplyHeaderSent ) {
	    Say.warning(ME, 0, "too late to send response");
	    return;
	}
	StringBuffer vBuf = new StringBuffer();
	vBuf.append("HTTP/1.0")
	    .append(" ")
	    .append(pResponse.mCode)
	    .append(" ")
	    .append(pResponse.mText)
	    .append("\r\n");
	// An empty content type means the type is unspecified.
        if ( ! StrUtil.isEmpty(pResponse.mByteBundle.getContentType()) ) {
	    vBuf.append("Content-type: ");
	    vBuf.append(pResponse.mByteBundle.getContentType());
	    // An empty charset means the parameter does not apply.
	    if ( ! StrUtil.isEmpty(pResponse.mByteBundle.getCharset()) ) {
	    	vBuf.append("; charset=").append(pResponse.mByteBundle.getCharset());
	    }
	    vBuf.append("\r\n");
        }
	// A negative value means the length is unspecified.
        if ( (pResponse.mByteBundle.getContentLength() >= 0) ) {
	    vBuf.append("Content-length: ").append(pResponse.mByteBundle.getContentLength()).append("\r\n");
	}
	vBuf.append("\r\n");

		
        OutputStream vOutputStream = vSocket.getOutputStream();
	
        // Write out the header lines.  Must be ASCII.
        PrintWriter vWriter = new PrintWriter(new OutputStreamWriter(vOutputStream, "iso-8859-1"));
        vWriter.print(vBuf);
        vWriter.flush();
	
        // Write out the payload.
        BufferedOutputStream vBufferedOutputStream = new BufferedOutputStream(vOutputStream);
        pResponse.mByteBundle.writeBytes(vBufferedOutputStream);
        vBufferedOutputStream.flush();
        // Closing the buffered stream also closes the socket's stream, which ends the reply.
        vBufferedOutputStream.close();

        vSocket.close();
    }

    /**
     * Sends the specified error reply.
     *
     * @param pContext the service context
     * @param pCode HTTP response code
     * @param pText the descriptive text
     * @param pErrorMessage an error message to show to user
     *
     * @throws IOException if there is a problem with input/output
     */
    private void sendErrorResponse(Context pContext,  int pCode, String pText, String pErrorMessage) 
    throws IOException {
	sendResponse(pContext, new Response(pCode,
				     pText,
				     new ByteBundle(pErrorMessage)));
    }

    /**
     * Sends an error reply with the given code, whose body is the
     * stack trace of the given exception.
     *
     * @param pContext the service context
     * @param pCode HTTP response code
     * @param pText the descriptive text
     * @param pExcep the exception that describes our problem
     *
     * @throws IOException if there is a problem with input/output
     */
    private void sendErrorResponse(Context pContext,  int pCode, String pText, Exception pExcep) 
    throws IOException {
	// The error body is the full stack trace sent as UTF-8 plain text.
	sendErrorResponse(pContext, pCode, pText, ExceptionUtil.stackTrace(pExcep));
    }

    /**
     * Sends a reply with code <code>HttpURLConnection.HTTP_INTERNAL_ERROR</code>.
     *
     * @param pContext the service context
     * @param pExcep the exception that describes our problem
     *
     * @throws IOException if there is a problem with input/output
     */
    private void sendErrorResponse(Context pContext, Exception pExcep) 
    throws IOException {
	sendErrorResponse(pContext,
			  HttpURLConnection.HTTP_INTERNAL_ERROR, "Server Error", 
			  pExcep);
    }

}
