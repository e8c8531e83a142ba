/*
 * Injects random faults into a server connection to exercise failure handling. open fails in about
 * 3% of calls, after a one-second delay. sendResponse, receiveMessage and handleResponse each fail
 * in about 1% of calls by throwing a RuntimeException before the normal ServerThread behavior
 * runs. While kGenerateFailures is true, every call draws a fresh uniform deviate, so the failures
 * are independent of each other. The log name gains the server name as a prefix.
 */
package gov.nih.nlm.uncommon.rpc.server;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.messaging.Message;

import java.net.Socket;

public class XmplServerThread extends ServerThread {

	/////////////////////////////////////////////////////////////////////////	

	static final boolean kGenerateFailures = true;

	/////////////////////////////////////////////////////////////////////////	

	public XmplServerThread(
		BaseServer inServer,
		Socket inSocket,
		int inId ) {
		super( inServer, inSocket, inId );
		}

	/////////////////////////////////////////////////////////////////////////	
	
	@Override
	public String getLogName() {
		// This also takes effect during the superclass constructor, which names the thread from
		// getLogName: id 7 gives "XmplSvrThrd(7)".
		return XmplServer.kServerName + super.getLogName();
		}

	/////////////////////////////////////////////////////////////////////////	
		
	@Override
	protected void open() {
		if( kGenerateFailures )
			if( RandomUtils.uniformDeviate() < 0.03 ) {
				// The pause before failing makes a failed open look like a slow connection, not an
				// instant one.
				try { Thread.sleep( 1000 ); } catch( Exception e ) { }				
				throw new RuntimeException( "RandomFailure in " + getLogName() + ".open" );            
				}
		// The socket streams are taken only when no failure was drawn, so a failed open leaves
		// them unset.
		super.open();
		} 

	/////////////////////////////////////////////////////////////////////////	

    @Override
	protected void sendResponse( Message inResponse ) {
    	if( kGenerateFailures )
    		if( RandomUtils.uniformDeviate() < 0.01 )
    			throw new RuntimeException( "RandomFailure in " + getLogName() + ".sendResponse" );             
    	// A failure thrown here means the response is never written to the stream.
    	super.sendResponse( inResponse );
    	}
	
	/////////////////////////////////////////////////////////////////////////	

	@Override
	protected Message receiveMessage( int inResponseTimeout ) {
    	if( kGenerateFailures )
    		if( RandomUtils.uniformDeviate() < 0.01 )
    			throw new RuntimeException( "RandomFailure in " + getLogName() + ".receiveMessage" );     
		// A failure thrown here skips the read as well as the superclass's server-down check.
		return super.receiveMessage( inResponseTimeout );
		}

	/////////////////////////////////////////////////////////////////////////	

	@Override
	protected Message handleResponse( Message inMessage ) {
    	if( kGenerateFailures )
    		if( RandomUtils.uniformDeviate() < 0.01 )
    			throw new RuntimeException( "RandomFailure in " + getLogName() + ".handleResponse" );
    		
    	// The handshake and delegation to the server run only when no failure was drawn.
    	return super.handleResponse( inMessage );
    	
		}

	/////////////////////////////////////////////////////////////////////////	
	
} // end, class XmplServerThread
