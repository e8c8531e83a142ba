package gov.nih.nlm.uncommon.rpc.server;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.messaging.Message;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.net.Socket;

/**
 * An example server. Work requests sleep, binary requests are echoed back, and random failures are
 * injected while kGenerateFailures is true.
 */
public class XmplServer extends BaseServer {
	
    /////////////////////////////////////////////////////////////////////////	

	/** Name of this server. */	
	static final String kServerName = "Xmpl";
	/** Version of this server. */	
	static final String kServerVersion = "0.1";
	/** Default port number for this server. */	
	public static final int kDefaultPort = Preferences.getInt("uncommon.rpc.xmpl.port", 31411);

	/////////////////////////////////////////////////////////////////////////	

	static final boolean kGenerateFailures = true;
	
	/////////////////////////////////////////////////////////////////////////	

	public XmplServer() {
	    // The port comes from the preference uncommon.rpc.xmpl.port, read once when the class
	    // loads, with 31411 as the default.
	    super( kDefaultPort );
	    }

	/////////////////////////////////////////////////////////////////////////

    @Override
	protected ServerThread newServerThread( Socket inSocket, int inId ) {
		return new XmplServerThread( this, inSocket, inId );
		}

	/////////////////////////////////////////////////////////////////////////

    @Override
	public String getServerName() {
		return kServerName;
		}

    @Override
	public String getServerVersion() {
		return kServerVersion;
		}

	/////////////////////////////////////////////////////////////////////////

    /**
     * Do work for a "work" request received from a client.
     * 
     * This is an emulated long running job. We simply sleep for the given
     * number of msec.
     * 
     * @param inInterval number of msec to sleep for.
     * @return XML response reporting the time worked.
     */
	public String doWork( int inInterval ) {
	    
    	// A uniformDeviate draw below 0.03 makes the request throw before any sleep.
    	if( kGenerateFailures )
    		if( RandomUtils.uniformDeviate() < 0.03 )
    			throw new RuntimeException( "RandomFailure in " + getLogName() + ".doWork" );            
	    	
		// An interrupt ends the sleep early, yet the reply still reports the full requested time.
		// A negative interval makes sleep throw IllegalArgumentException, which is swallowed here,
		// so the method returns at once.
		try { Thread.sleep( inInterval ); } catch( Exception e ) { }
		return "<worked time=\"" + inInterval + "\"/>";
		}

	/////////////////////////////////////////////////////////////////////////	

	/**
	 * Override the default handleX2ODataToXML method of the BaseServer class. A "work"
     * request is handled by doWork; anything else is passed on to the
     * BaseServer.
	 */
    @Override
	public void handleX2ODataToXML( X2OData inX2OData, StringBuffer ioBuffer ) {
		// The "time" attribute must parse as an int, or NumberFormatException is thrown; for
		// example, time="250" answers <worked time="250"/>.
		if( inX2OData.getTagName().equals( "work" ) ) {
			ioBuffer.append(
				doWork(
				Integer.parseInt( inX2OData.getAttributeValue( "time" ) ) ) );
			}			      
		else {
			super.handleX2ODataToXML( inX2OData, ioBuffer );
			}
		}

	/////////////////////////////////////////////////////////////////////////	

	/**
	 * Override the default handleBytesToBytes method of BaseServer. We just 
     * return the bytes received as a way to illustrate how the binary 
     * "build object" mechanism works.
	 * 
	 * @param inBytes Encoded request as a byte array.
	 * @return Rendered response as a byte array.
	 */
    @Override
	public byte[] handleBytesToBytes( byte[] inBytes ) {
		// The same array instance is returned, not a copy.
		return inBytes;
		}

	/////////////////////////////////////////////////////////////////////////	

	/**
    * Handle a request formatted as a Message object, returning a response.
    * Occasionally fails at random, otherwise defers to the BaseServer.
    *     
    * @param inMessage Message object for the request
    * @return Message encoding a response
    */
    @Override
	protected Message handleResponse( Message inMessage ) {
        
    	// A draw below 0.01 throws before the request reaches BaseServer.
    	if( kGenerateFailures )
    		if( RandomUtils.uniformDeviate() < 0.01 )
    			throw new RuntimeException( "RandomFailure in " + getLogName() + ".handleResponse" );
    		
    	return super.handleResponse( inMessage );
    	
        }
    
	/////////////////////////////////////////////////////////////////////////	

	public static void main( String[] args ) {
		// Handlers are cleared before new ones are added, so the console is the only DebugLog
		// destination and EventLog output is forwarded into DebugLog.
		try {
			// clear existing loggers
			DebugLog.clearHandlers();
			// start console logging
			DebugLog.addHandler( new LogConsole( true, LogFormatter.kFixedWidthStyle ) );
			// We use uncommon.EventLog instead of built in System.out.println,
			// etc.
			EventLog.setUseSay( false );
			EventLog.setUseUncommon( true );			
			EventLog.clearHandlers();
			// log events to debug log
			EventLog.addHandler( new LogHandlerInterface() {
				public void close() {}
				public void log( LogMessage inLogMessage ) {
					DebugLog.log( inLogMessage );				
					}
				} );
			// Create and start the server, closing the logs after it returns.
			try {
				// but wrapped in try block to ensure logs get closed
				// if something goes wrong.
				new XmplServer().run();
				}
			finally {
				// Logging is closed whether run returns or throws; a throw then reaches the outer
				// catch.
				EventLog.closeAllLogging();
				}				
			}
		catch( Throwable e ) {
			// Something went quite wrong if we catch here.
			// Log it and exit.
			System.err.println( ExceptionUtils.report( e ) );
			// Any Throwable, including one from the logging setup, ends the process with status 1.
			System.exit( 1 );
			}
		}	
}
