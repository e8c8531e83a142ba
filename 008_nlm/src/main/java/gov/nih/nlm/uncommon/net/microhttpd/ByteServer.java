package gov.nih.nlm.uncommon.net.microhttpd;

import gov.nih.nlm.common.log.Say;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;

/** 
 * Serves a run of bytes to the outside world.
 */
public class ByteServer implements Runnable {
    /**
     * The CVS Id field.
     */
    static final String __ID = "$Id: ByteServer.java,v 1.6 2007-10-04 14:37:46 devuser Exp $";

    /**
     * The full class name of this class.
     */
    static final String ME = ByteServer.class.getName();

    /**
     * The size to use for file I/O buffering.
     */
    private static final int kBufSize = 16 * 1024;

    /**
     * The server socket timeout in milliseconds, used by the
     * single-argument byte source constructor.
     */
    private static final int kDefaultTimeoutMillis = 30 * 1000;

    /** The tool for accepting socket connections. */
    private final ServerSocket mServerSocket;

    /** The local port the server will listen on. */
    private int mPort = 0;

    /** The bytes this objects will give. */
    private final ByteSource mByteSource;

    /** The Internet media type (MIME type) that this server returns,
     * default is "application/octet-stream". */
    private String mContentType = "application/octet-stream";

    /** Length of returned stream, or -1 if unknown. */
    private long mContentLength = -1;

    /** <code>True</code> iff. the header has been sent. */
    private boolean mHeaderSent = false;

    /**
     * Initializes this byte server to present the give byte source
     * with the given completion parameters.
     *
     * @param pByteSource the source of the bytes to serve
     * @param pPort the port on which to listen for connections
     * @param pTimeoutMillis the limit on waits for connection, in milliseconds
     *
     * @throws IllegalArgumentException if the byte source is null
     * @exception IOException on any socket problem
     */
    public ByteServer(ByteSource pByteSource, int pPort, int pTimeoutMillis) 
    throws IOException {
        if ( pByteSource == null ) {
            throw new IllegalArgumentException("can't have null byte source");
        }
	this.mPort = pPort;
	this.mServerSocket = new ServerSocket(this.mPort);
	// The timeout applies to the single accept in run; zero means wait forever.
	this.mServerSocket.setSoTimeout(pTimeoutMillis);
        this.mByteSource = pByteSource;
    }

    /**
     * Initializes this byte server to present the give byte source
     * with default completion parameters, only wait 30 seconds for an attempt.
     * The port number is chosen automatically (possibly quite random).
     *
     * @param pByteSource the source of the bytes to serve
     *
     * @throws IllegalArgumentException if the byte source is null
     * @exception IOException on any socket problem
     */
    public ByteServer(ByteSource pByteSource) throws IOException {
	this(pByteSource, 0, kDefaultTimeoutMillis);
    }

    /**
     * Initializes this byte server to present the contents of the
     * given input stream.
     *
     * @param pInputStream the stream to show
     *
     * @throws IOException on any socket or stream problem
     */
    public ByteServer(InputStream pInputStream) throws IOException {
	// A stream has no known length, so no Content-length header is sent and the body ends when the
	// connection closes.
	this( new InputStreamByteSource(pInputStream) );
    }

    /**
     * Initializes this byte server to present the contents the given
     * file, in binary form.
     *
     * @param pFile the file to present
     *
     * @throws IOException on any socket or file problem
     */
    public ByteServer(File pFile) throws IOException {
	this( new FileByteSource(pFile) );
	// The length is taken when the server is built, not when the file is sent.
	setContentLength(pFile.length());
    }

    /**
     * Sets the Internet media type.
     *
     * @param pContentType the Internet media type
     */
    public void setContentType(String pContentType) {
        this.mContentType = pContentType;
    }

    /**
     * Sets the length of the response message body.
     *
     * @param pContentLength the length in bytes, or -1 if unknown
     */
    public void setContentLength(long pContentLength) {
        this.mContentLength = pContentLength;
    }

    /**
     * Returns a full URL that some Java client could open as
     * an input source <code>new URL(ans).openStream()</code>.
     * This URL leads back to this server.
     */
    public URL getURL() throws MalformedURLException, UnknownHostException {
	return new URL("http", 
		       InetAddress.getLocalHost().getHostAddress(),
		       this.mServerSocket.getLocalPort(), "/");
    }

    /**
     * Stops the thread this server uses to get connections,
     * and shuts down the server socket.
     *
     * @throws IOException if there is a problem closing the
     * server socket 
     */
    public void close() throws IOException {
	this.mServerSocket.close();
    }

    /**
     * Accepts a connection and runs it.
     */
    public void run() {
        final Socket vSocket;
	try {
	    // Wait for one client.
	    vSocket = this.mServerSocket.accept();

	} catch (InterruptedIOException vExcep) {
	    Say.error(ME, 0, "timeout: shutting down");
            return;
	} catch (IOException vExcep) {
	    Say.error(ME, 0, "could not accept connection", vExcep);
            return;
	} finally {
	    try {
		// The server socket is closed after the first accept or failure, so each ByteServer serves
		// at most one client.
		this.mServerSocket.close();
	    } catch (IOException vExcep) {
		// Ignoring.
	    }
	}

	try {
	    // An exception thrown partway is logged, and an error reply is tried only if the header
	    // has not yet gone out.
	    serve(vSocket);
	} catch (Exception vExcep) {
	    Say.error(ME, 0, vExcep);
	    replyError(vSocket,vExcep);
	} finally {
	    try {
		vSocket.close();
	    } catch (IOException vExcep) {
		// Ignoring.
	    }
	}
    }

    /**
     * Services the single client.
     *
     * @param pSocket the client connection
     *
     * @throws IOException if the data didn't go through
     */
    protected void serve(Socket pSocket) throws IOException {
	Say.debug(ME, 3, "serving "+pSocket);

	// Read the request header as ISO 8859-1.
        BufferedReader vReader = 
	    new BufferedReader(new InputStreamReader(pSocket.getInputStream(), "iso-8859-1"));
	// Skip all header lines, including any request line.
	parseHeader(vReader);

                                        
	// Value to be returned.
        OutputStream vOutputStream = pSocket.getOutputStream();
	
	// Now write out the reply header.
        PrintWriter vWriter = new PrintWriter(new OutputStreamWriter(vOutputStream, "iso-8859-1"));
        vWriter.print("HTTP/1.0 200 OK\r\n");
        // The flag is set before the rest of the header is written, so replyError stays silent
        // even if a later header line fails.
        this.mHeaderSent = true;
        vWriter.print("Content-type: " + this.mContentType + "\r\n");
        // A negative length means unknown, so the header is left out.
        if ( this.mContentLength >= 0 ) {
            vWriter.print("Content-length: " + this.mContentLength + "\r\n");
        }
        vWriter.print("\r\n");
        vWriter.flush();
	
        // Write out the payload.
        BufferedOutputStream vBufferedOutputStream = new BufferedOutputStream(vOutputStream);
        this.mByteSource.writeBytes(vBufferedOutputStream);
        vBufferedOutputStream.flush();
        // Closing also closes the socket stream; the finally block in run then closes the socket
        // again.
        vBufferedOutputStream.close();

	Say.debug(ME, 3, "served");
    }

    /**
     * Sends an HTTP error response code to the given socket.
     *
     * @param pSocket the client connection
     * @param pExcep the exception to pontificate about
     */
    protected void replyError(Socket pSocket, Exception pExcep) {
	// After a 200 header, any error text would be appended to the body, so it is only logged.
	if ( this.mHeaderSent) {
	    Say.warning(ME, 0, "too late to report error: header was sent");
	    return;
	}
	try {
	    OutputStream vOutputStream = pSocket.getOutputStream();
	    // Output a simple error message.
	    PrintWriter vWriter = new PrintWriter(new OutputStreamWriter(vOutputStream, "iso-8859-1"));
	    vWriter.print("HTTP/1.0 400 Error\r\n");
	    vWriter.print("Content-type: text/plain\r\n");
	    vWriter.print("\r\n");
	    vWriter.print("400 Error: " + pExcep + "\r\n");
            pExcep.printStackTrace(vWriter);
	    vWriter.close();
	} catch (IOException vEE) {
	    Say.error(ME, 0, "unable to report error", vEE);
	}
    }

    /**
     * Swallows the header of the incoming request regardless of
     * whether there is a GET request line or not.
     *
     * @param rdr a DATA stream
     *
     * @throws IOException if there's a problem getting the DATA
     */
    private static void parseHeader(BufferedReader rdr) throws IOException {
        String vLine;
        // Ignore attribute lines for all methods (POST, PUT, etc.)
        do {
            vLine = rdr.readLine();
        } while ( vLine.length() != 0 && vLine.charAt(0) != '\r' && vLine.charAt(0) != '\n' );
    }

    /**
     * Sends the bytes of a named file, or from standard
     * input if the name is absent.
     * The bytes are not interpreted in any way.
     */
    public static void main(String[] pArgs) throws Exception {
	ByteServer vByteServer;
        if ( pArgs.length > 0 ) {
     	   // The file length is known here, so a Content-length header is sent.
     	   vByteServer = new ByteServer(new File(pArgs[0]));
	} else {
	   vByteServer = new ByteServer(System.in);
	   System.err.println("(Getting data from system input...)");
        }

        vByteServer.setContentType("text/plain");

	System.err.println("Server is: " + vByteServer.getURL());
	System.err.println("Hurry! You have 30 seconds!");
	// run blocks for one accept of up to 30 seconds, serves one client, and then returns.
	vByteServer.run();

	System.err.println("Bye!");
    }
}
