package gov.nih.nlm.uncommon.rpc.client;

import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.messaging.Message;
import gov.nih.nlm.uncommon.rpc.messaging.MessageHandler;
import gov.nih.nlm.uncommon.rpc.server.Announcement;
import gov.nih.nlm.uncommon.rpc.server.ServerStats;
import gov.nih.nlm.uncommon.rpc.server.XMLToServerStats;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.util.HashMap;

import org.xml.sax.SAXException;

/**
 * Clients share one connection pool per host:port, created by the first client for that pair.
 */
public abstract class BaseClient extends MessageHandler
{
	public static final int kDefaultNAttempts = 3;
	
	static final String kLogNameRoot = "Client";
	/**
	 * Guarded by synchronising on the map itself. Pools are added but never removed.
	 */
	private static HashMap gConnectionPoolMap = new HashMap();
	private String mHost = null;
	private int mPort = -1;
	private String mLogName = null;
	private ConnectionPool mConnectionPool = null;
	
	/**
	 * Constructs a new client.
	 * @param	inHost	the host name
	 * @param	inPort	the port
	 */
	public BaseClient(String inHost, int inPort)
	{
		super();
		
		if ((inHost == null) || (inHost.trim().length() == 0))
		{
			throw new RuntimeException("Invalid host, " + inHost);
		}
		
		if ((inPort <= 0) || (inPort > 65535))
		{
			throw new RuntimeException("Invalid port, " + inPort);
		}
		
		mHost = inHost;
		// The replacement affects only mHost. The pool key and the new pool still use inHost, so
		// "localhost" and the real host name get separate pools.
		if (mHost.equals("localhost"))
			mHost = ReportUtils.getHostName();
		mPort = inPort;
		// For example, a client named "Trans" logs as "TransClient".
		mLogName = getClientName() + kLogNameRoot;
		
		synchronized (gConnectionPoolMap)
		{
			// Get the connection pool for the server.
			String theKey = inHost + ":" + inPort;
			mConnectionPool = (ConnectionPool) gConnectionPoolMap.get(theKey);
			if (mConnectionPool == null)
			{
				mConnectionPool = newConnectionPool(inHost, inPort);
				gConnectionPoolMap.put(theKey, mConnectionPool);
			}
		}
		
		setNAttempts(kDefaultNAttempts);
	}
	
	/**
	 * Returns the host.
	 */
	public String getHost()
	{
		return mHost;
	}
	
	/**
	 * Returns the port.
	 */
	public int getPort()
	{
		return mPort;
	}
	
	/**
	 * Returns the client name.
	 */
	public abstract String getClientName();
	
	/**
	 * Returns the client version.
	 */
	public abstract String getClientVersion();
	
	/**
	 * Returns the log name.
	 */
	public String getLogName()
	{
		return mLogName;
	}
	
	protected ConnectionPool getConnectionPool()
	{
		return mConnectionPool;
	}
	
	/**
	 * Returns a new connection pool.
	 * @param	inHost	the host name
	 * @param	inPort	the port
	 */
	public ConnectionPool newConnectionPool(String inHost, int inPort)
	{
		return new ConnectionPool(inHost, inPort);
	}
	 
	/**
	 * A connection goes back to the pool only after a full exchange. After any exception it is
	 * closed, not reused. Checked exceptions are wrapped in a RuntimeException.
	 */
	protected Message handleResponse(Message inMessage)
	{
		Message theResponse = null;
		Connection theConnection = null;
		try {
			theConnection = (Connection) mConnectionPool.getPoolObject();
			theConnection.setResponseTimeout(getResponseTimeout());
			theResponse = theConnection.respond(inMessage);
			mConnectionPool.putPoolObject(theConnection);
			return theResponse;
		} catch (Exception e) {
			mConnectionPool.closePoolObject(theConnection);
			
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RuntimeException(e);
		}		
	}
	
	/**
	 * Is the server responding?
	 */
	public boolean isServerResponding()
	{
		try {
			// The server echoes the hello tag. Any other reply, or any exception, counts as not
			// responding.
			return doXMLToXMLRPC("<hello/>").equals("<hello/>");  // Hello back.
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns the server name.
	 */
	public String getServerName()
	{
		return validatedXMLToText(doXMLToXMLRPC("<get_name/>"), "name");
	}
	
	/**
	 * Returns the server version.
	 */
	public String getServerVersion()
	{
		return validatedXMLToText(doXMLToXMLRPC("<get_version/>"), "version");
	}
	
	/**
	 * Returns the amount of time the server has been up.
	 */
	public double getServerUpTime()
	{
		// Throws NumberFormatException if the returned text is not a number.
		return Double.parseDouble(validatedXMLToText(doXMLToXMLRPC("<get_up_time/>"), "up_time"));
	}
	
	/**
	 * Returns the amount of memory used by the server.
	 */
	public double getServerMemory()
	{
		return Double.parseDouble(validatedXMLToText(doXMLToXMLRPC("<get_memory/>"), "memory"));
	}
	
	/**
	 * Returns the amount of memory available to the server.
	 */
	public double getServerMaxMemory()
	{
		return Double.parseDouble(validatedXMLToText(doXMLToXMLRPC("<get_max_memory/>"), "max_memory"));
	}
	
	/**
	 * Returns the server announcement.
	 */
	public Announcement getAnnouncement()
	{
		X2OData theResponseData = xmlToX2OData(doXMLToXMLRPC("<get_announcement/>"));
		// The time attribute must be present. Otherwise Long.parseLong throws.
		long theTime = Long.parseLong(theResponseData.getAttributeValue("time"));
		String theText = theResponseData.getText();
		return new Announcement(theTime, theText);
	}
	
	/**
	 * Returns the number of server threads.
	 */
	public int getNThreads()
	{
		return Integer.parseInt(validatedXMLToText(doXMLToXMLRPC("<get_n_threads/>"), "n_threads"));
	}
	
	/**
	 * Returns a report on the server's threads.
	 */
	public String getThreadsReport()
	{
		return validatedXMLToText(doXMLToXMLRPC("<get_threads/>"), "threads");
	}
	
	/**
	 * Returns the number of server connections.
	 */
	public int getNConnections()
	{
		return Integer.parseInt(validatedXMLToText(doXMLToXMLRPC("<get_n_connections/>"), "n_connections"));
	}
	
	/**
	 * Returns a report on the server's connections.
	 */
	public String getConnectionsReport()
	{
		return validatedXMLToText(doXMLToXMLRPC("<get_connections/>"), "connections");
	}
	
	/**
	 * Returns a report on the server's class path.
	 */
	public String getClassPathReport()
	{
		return validatedXMLToText(doXMLToXMLRPC("<get_class_path/>"), "class_path");
	}
	
	/**
	 * Returns a report on the server's preferences.
	 */
	public String getPreferencesReport()
	{
		return validatedXMLToText(doXMLToXMLRPC("<get_preferences/>"), "preferences");
	}
	
	/**
	 * Returns a report on the server's configuration.
	 */
	public String getConfigurationReport()
	{
		return validatedXMLToText(doXMLToXMLRPC("<get_configuration/>"), "configuration");
	}
	
	/**
	 * Returns the server's stats.
	 * @param	inInterval	the interval
	 * @return	the server's stats
	 */
	public ServerStats getServerStats(int inInterval) throws Exception
	{
		StringBuffer theAttrBuffer = new StringBuffer();
		O2XRenderer.makeAttribute(theAttrBuffer, "interval", Aggregator.intervalToName(inInterval));
		StringBuffer theXMLBuffer = new StringBuffer();
		O2XRenderer.addEmptyTag(theXMLBuffer, "get_server_stats", theAttrBuffer, -1);
		
		String theResponseXML = doXMLToXMLRPC(theXMLBuffer.toString());
		try {
			X2OParser theX2OParser = new X2OParser(new XMLToServerStats());
			ServerStats theServerStats = (ServerStats) theX2OParser.xmlToObject(theResponseXML);
			return theServerStats;
		} catch (SAXException e) {
			// The reply is cut to 1024 characters, which keeps the exception message bounded.
			throw new RuntimeException("Error parsing message  " + ReportUtils.cut(theResponseXML, 1024), e);
		}
	}
	
	/**
	 * Halts the server.
	 */
	public void haltServer()
	{
		// The pool is shared, so draining it closes connections for every client of this
		// host:port, not just this one.
		doXMLToXMLRPC("<halt/>");
		// Drain all connections.
		mConnectionPool.drain();
		mConnectionPool.stopDrain();
	}
}
