/*
 * Serves one client socket connection. The constructor records the peer's dotted address and names
 * the running thread. open takes the socket's streams, and receiveMessage and sendResponse read
 * and write messages on them. handleResponse answers the connect handshake itself, logging the
 * user name it carries, and passes every other message to the owning server's respond method.
 * getDone and close tie the connection's lifetime to the server's: once the server is done, the
 * next getDone call closes the socket.
 */
package gov.nih.nlm.uncommon.rpc.server;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.messaging.Message;
import gov.nih.nlm.uncommon.rpc.messaging.MessageReceiver;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class ServerThread extends MessageReceiver {

    private static final byte[] kConnectPrefix =
        Conversions.stringToUTF8Bytes( "<connect user=\"" );

    /////////////////////////////////////////////////////////////////////////

	public static final String kCannotOpenServerThreadMessage =
		"Cannot open server thread";
	public static final String kServerDownMessage =
		"Server down";

	/////////////////////////////////////////////////////////////////////////

	static final String kLogNameRoot = "SvrThrd";

	/////////////////////////////////////////////////////////////////////////

	private int mId = 0;
	private BaseServer mServer = null;
	private Socket mSocket = null;
	private String mRemoteHost = null;
	private String mRemoteUser = null;
	private String mLogName = null;
	private InputStream mReceiveStream = null;
	private OutputStream mSendStream = null;

	/////////////////////////////////////////////////////////////////////////

	public ServerThread(
		BaseServer inServer,
		Socket inSocket,
		int inId ) {
		super();
		mId = inId;
		mServer = inServer;
		mSocket = inSocket;
		mRemoteHost = "???";
		// getAddress returns the raw network-order bytes: 4 for IPv6 and 16 for IPv6. Only the
		// first four are printed; a null or short array leaves "???".
		byte[] theIPBytes = mSocket.getInetAddress().getAddress();
		if( ( theIPBytes != null ) && ( theIPBytes.length >= 4 ) ) {
            // Java bytes are signed, so each one is masked to 0–255; for example, byte -64 becomes
            // 192.
            mRemoteHost = (0xff & theIPBytes[0])
                + "." + (0xff & theIPBytes[1])
                + "." + (0xff & theIPBytes[2])
                + "." + (0xff & theIPBytes[3]);
    		}
		mRemoteUser = "";
		// For example, id 7 gives "SvrThrd(7)".
		mLogName = kLogNameRoot + "(" + getId() + ")";
		// This renames the thread that runs the constructor, calling the possibly overridden
		// getLogName.
		Thread.currentThread().setName( getLogName() + " from " + mRemoteHost );
		}

	/////////////////////////////////////////////////////////////////////////

    public int getId() {
        return mId;
        }

	protected BaseServer getServer() {
		return mServer;
		}

	protected String getRemoteHost() {
		return mRemoteHost;
		}

	protected String getRemoteUser() {
		return mRemoteUser;
		}

	/////////////////////////////////////////////////////////////////////////

    @Override
	public String getLogName() {
		return mLogName;
		}

	@Override
    public boolean getDone() {
		// The server's done flag is checked on every call, so a server shutdown is seen by each
		// connection the next time it polls.
		boolean theServerDone = getServer().getDone();
		boolean theServerThreadDone = super.getDone();
		// This closes the connection only once: after close, super.getDone reports true and this
		// branch is skipped.
		if( theServerDone && ( ! theServerThreadDone ) )
			close();
		return theServerDone || theServerThreadDone;
		}

	/////////////////////////////////////////////////////////////////////////

    @Override
	protected void open() {
		try {
			mSendStream = mSocket.getOutputStream();
			mReceiveStream = mSocket.getInputStream();
			}
		catch( IOException e ) {
			// The IOException is wrapped unchecked so that open keeps the overridden signature.
			throw new RuntimeException( kCannotOpenServerThreadMessage, e );
			}
		}

    @Override
	protected void close() {
		// The connection is marked done before any stream is closed. Each close swallows its own
		// exception so that the later ones still run, and nulling each field makes a repeated
		// close a no-op.
		done();
		if( mReceiveStream != null ) {
			try { mReceiveStream.close(); } catch( Exception e ) {}
			mReceiveStream = null;
			}
		if( mSendStream != null ) {
			try { mSendStream.close(); } catch( Exception e ) {}
			mSendStream = null;
			}
		if( mSocket != null ) {
			try { mSocket.close(); } catch( Exception e ) {}
			mSocket = null;
			}
		}

	/////////////////////////////////////////////////////////////////////////

    @Override
	protected void sendResponse( Message inResponse ) {
		writeToStream( inResponse, mSendStream );
		}

	/////////////////////////////////////////////////////////////////////////

    @Override
	protected Message receiveMessage( int inResponseTimeout ) {

		// This getDone call may itself close the socket when the server is stopping, so the check
		// must come before the socket is touched.
		if( getDone() )
			throw new RuntimeException( kServerDownMessage );

		// Per the Socket API, a read then blocks for at most this many milliseconds, and 0 means
		// no limit.
		try { mSocket.setSoTimeout( inResponseTimeout ); }
		catch( IOException e ) { throw new RuntimeException( "Bad socket", e ); }

        Message theMessage = readFromStream( mReceiveStream );
		return theMessage;
		}

	/////////////////////////////////////////////////////////////////////////

    @Override
	protected Message handleResponse( Message inMessage ) {

        // A text message flagged for the server thread is taken as the connect handshake. Its XML
        // is assumed to be exactly the 15-character prefix, the escaped user name and a closing
        // "/> of three characters. For example, <connect user="guest"/> yields guest.
        if( ( ! inMessage.getIsBinary() ) &&
            ( inMessage.getHasFlags( Message.kServerThreadFlag ) ) ) {

            // Connection message...
            String theXML = inMessage.getContentXML();

            // Pick up the user name between <connect user=" and "/>,
            // log it and go on

            mRemoteUser = O2XRenderer.unescapeXML( theXML.substring( 15, theXML.length()-3 ) );
            // The thread name now includes the user as well as the host, matching the logged
            // event.
            Thread.currentThread().setName( getLogName() + " from " + mRemoteHost + " = " + mRemoteUser );
            EventLog.logEvent( getLogName(), "New connection from " + mRemoteHost + " = " + mRemoteUser );

            // Return a response formatted like a success message
            return new Message(
                "<connected/>" );
            }

        else {

            // Something other than connect? Then we just pass it
            // on to the established server to deal with.
            return mServer.respond( inMessage );

            }
		}

	/////////////////////////////////////////////////////////////////////////

    } // end, class ServerThread
