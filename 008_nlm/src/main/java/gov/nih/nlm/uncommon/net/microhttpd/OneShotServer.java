/*
 * Serves a single HTTP response over a one-time listening socket. run() accepts one connection or
 * gives up when the accept timeout expires, and closes the listener either way. serve() then skips
 * the request header, writes a 200 status with the configured type and optional length, and copies
 * the held input stream to the client. Setters must be called before run(), because serve() reads
 * the type and length only when writing the header. If serving throws, replyError() tries to send
 * a 400 reply.
 */
package gov.nih.nlm.uncommon.net.microhttpd;

import gov.nih.nlm.common.log.Say;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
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

/** A simple HTTP server you can only run once. */
public class OneShotServer
        implements Runnable
{
    static final String __ID = "$Id: OneShotServer.java,v 1.6 2007-10-04 14:37:46 jdoe Exp $";
    static final String ME = OneShotServer.class.getName();


    private static final int kBufSize = 16384;

    private ServerSocket mServerSocket;
    private int mPort = 0;
    private InputStream mInputStream;
    private String mContentType = "application/octet-stream";
    /**
     * -1 means unknown, and serve() omits the Content-length header for any negative value.
     */
    private long mContentLength = -1;
    /**
     * Set once the 200 status line is written, so replyError() can warn that its 400 reply follows
     * a started response.
     */
    private boolean mHeaderSent = false;


    public OneShotServer(final InputStream pInputStream,
                         final int pPort,
                         final int pTimeoutMillis)
            throws IOException
    {
        if (pInputStream == null)
            throw new IllegalArgumentException(
                    "can't have null input stream");
        mPort = pPort;
        // Port 0 lets the system pick a free port, and getURL() reports the port actually bound.
        mServerSocket = new ServerSocket(mPort);
        // Bounds accept() in run(); when the timeout elapses, run() logs and returns without
        // serving.
        mServerSocket.setSoTimeout(pTimeoutMillis);

        mInputStream = pInputStream;
    }

    public OneShotServer(final InputStream pInputStream)
            throws IOException
    {
        this(pInputStream, 0, 30000);
    }

    public OneShotServer(final File pFile)
            throws IOException
    {
        // The file's length is known in advance, so the reply can carry Content-length; the stream
        // constructors leave it unknown.
        this(new FileInputStream(pFile), 0, 30000);
        setContentLength(pFile.length());
    }

    public void setContentType(final String pContentType) {
        mContentType = pContentType;
    }

    public void setContentLength(final long pContentLength) {
        mContentLength = pContentLength;
    }

    public URL getURL()
            throws MalformedURLException, UnknownHostException
    {
        // Uses the local host's address rather than loopback, and the path is always "/".
        return new URL("http",
                InetAddress.getLocalHost().getHostAddress(),
                mServerSocket.getLocalPort(),
                "/");
    }

    public void close()
            throws IOException
    {
        mServerSocket.close();
    }


    /** <p>Implements {@link java.lang.Runnable} interface.</p> */
    public void run() {
        final Socket vAcceptedSocket;
        try {
            vAcceptedSocket = mServerSocket.accept();
        }
        catch (InterruptedIOException ex) {
            Say.error(ME, 0, "timeout: shutting down");
            return;
        }
        catch (IOException ex) {
            Say.error(ME, 0, "could not accept connection", ex);
            return;
        }
        finally {
            // Closing the listener here means at most one connection is ever accepted; a later
            // run() would fail in accept() and just log.
            try {
                mServerSocket.close();
            } catch (IOException ex) {
                ;
            }
        }
        try {
            serve(vAcceptedSocket);
        } catch (Exception ex) {
            Say.error(ME, 0, ex);
            // If the failure happened during the body copy, this error reply lands after a partial
            // 200 response.
            replyError(vAcceptedSocket, ex);
        } finally {
            try {
                vAcceptedSocket.close();
            } catch (IOException ex) {
                ;
            }
        }
    }

    /** <p>Serves the given socket.</p> */
    protected void serve(Socket pSocket)
            throws IOException
    {
        Say.debug(ME, 3, "serving "+pSocket);
        final BufferedReader vReader = new BufferedReader(
                new InputStreamReader(
                        pSocket.getInputStream(),
                        "iso-8859-1"));
        // The request line and headers are read and discarded, so the reply never depends on them.
        parseHeader(vReader);
        final OutputStream vOutputStream = pSocket.getOutputStream();
        final PrintWriter vWriter = new PrintWriter(
                new OutputStreamWriter(vOutputStream, "iso-8859-1"));

        vWriter.print("HTTP/1.0 200 OK\r\n");
        mHeaderSent = true;
        vWriter.print("Content-type: "+mContentType+"\r\n");
        if (mContentLength >= 0)
            vWriter.print("Content-length: "+mContentLength+"\r\n");
        vWriter.print("\r\n");
        // The body bypasses this writer's buffer, so flushing here keeps the header ahead of the
        // body bytes.
        vWriter.flush();

        final byte[] vBuf = new byte[kBufSize];
        int vNumBytes;
        // Stops on a non-positive count such as -1 at end of stream; the held stream is not closed
        // here.
        while ((vNumBytes = mInputStream.read(vBuf)) > 0)
            vOutputStream.write(vBuf, 0, vNumBytes);

        Say.debug(ME, 3, "served");
    }

    /** <p>Attempts to report the given error to the socket.</p> */
    protected void replyError(Socket pSocket,
                              Exception pExcep)
    {
        if (mHeaderSent)
            Say.warning(ME, 0,
                    "too late to report error: header was sent");
        try {
            final OutputStream vOutputStream = pSocket.getOutputStream();
            final PrintWriter vWriter = new PrintWriter(
                    new OutputStreamWriter(vOutputStream, "iso-8859-1"));
            vWriter.print("HTTP/1.0 400 Error\r\n");
            vWriter.print("Content-type: text/plain\r\n");
            vWriter.print("\r\n");
            vWriter.print("400 Error: "+pExcep+"\r\n");
            // The stack trace goes to the client in the body, and closing the writer flushes it
            // and closes the socket output.
            pExcep.printStackTrace(vWriter);
            vWriter.close();
        } catch (IOException ex) {
            Say.error(ME, 0, "unable to report error", ex);
        }
    }

    /** <p>Burns characters until we're past the HTTP header.</p> */
    private static void parseHeader(final BufferedReader rdr)
            throws IOException
    {
        String vLine;
        // Stops at end of stream or at the first empty line; readLine strips terminators, so the
        // blank separator line arrives with length 0.
        do {
            vLine = rdr.readLine();
        } while (vLine != null &&
                vLine.length() != 0 &&
                vLine.charAt(0) != '\r' &&
                vLine.charAt(0) != '\n');
    }


    public static void main(String[] pArgs)
            throws Exception
    {
        final OneShotServer vServer;
        if (pArgs.length > 0)
            vServer = new OneShotServer(new File(pArgs[0]));
        else {
            vServer = new OneShotServer(System.in);
            System.err.println("(Getting data from system input...)");
        }
        vServer.setContentType("text/plain");

        System.err.println("Server is: "+vServer.getURL());
        System.err.println("Hurry! You have 30 seconds!");
        // Blocks until the one request is served or the 30-second accept timeout elapses.
        vServer.run();
        System.err.println("Bye!");
    }
}
