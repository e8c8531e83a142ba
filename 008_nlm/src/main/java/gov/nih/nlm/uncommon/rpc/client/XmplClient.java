/*
 * Implements an example RPC client that reads its host and port from preferences, falling back to
 * defaults, and plugs in its own pool that creates XmplConnection objects. doWork sends an XML
 * work element for a given time, either in one request or split into 100 ms requests that report
 * remaining time to a status handler. doEcho sends a 1 MB byte array back and forth 100 times and
 * logs the throughput. main sets up console logging and runs a test that checks the server
 * responds before it sends any work.
 */
package gov.nih.nlm.uncommon.rpc.client;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.messaging.StatusHandler;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class XmplClient extends BaseClient
{
	// Static Constants

	static final String kHost = Preferences.getString("uncommon.rpc.xmpl.host", "rpc-server.example");
	static final int kPort = Preferences.getInt("uncommon.rpc.xmpl.port", 31411);
	static final String kClientName = "Xmpl";
	static final String kClientVersion = "0.1";

	// Inner Classes

	public class XmplConnectionPool extends ConnectionPool
	{
		static final String kLogNameRoot = "XmplConnectionPool";

		public XmplConnectionPool(String inHost, int inPort)
		{
			super(inHost, inPort);
		}

		@Override
		protected PoolObjectInterface newPoolObject(int inId)
		{
			// XmplConnection sets its own 10000 timeout, so these connections do not take the
			// pool's connection timeout value.
			return new XmplConnection(getHost(), getPort(), inId);
		}

		@Override
		public String getLogName()
		{
			return kLogNameRoot + ":" + getHost() + ":" + getPort();
		}
	}

	// Instance Variables

	private int mId;

	// Object Methods

	public XmplClient(int inId)
	{
		super(kHost, kPort);
		mId = inId;
		// Sets the attempt count that BaseClient uses for this client's calls to 5.
		setNAttempts(5);
	}

	@Override
	public String getClientName()
	{
		return kClientName;
	}

	@Override
	public String getClientVersion()
	{
		return kClientVersion;
	}

	// Overridden Object Methods

	@Override
	public String getLogName()
	{
		// Appends the client id, turning the base name into, for example, that name followed by
		// "(3)".
		return super.getLogName() + "(" + mId + ")";
	}

	@Override
	public ConnectionPool newConnectionPool(String inHost, int inPort)
	{
		return new XmplConnectionPool(inHost, inPort);
	}

	// Utility Methods

	public String doWork(int inInterval)
	{
		// An interval of 250 sends the request <work time="250"/>.
		return doXMLToXMLRPC("<work time=\"" + inInterval + "\"/>");
	}

	/**
	 * Does the work in steps of 100 msec, one request each, telling the handler after each step
	 * how much time is left, as a status <code>&lt;work time="N"/&gt;</code>. Stops early when
	 * the handler returns false.
	 */
	public String doWork(int inInterval, StatusHandler inStatusHandler)
	{
		String theResult = "<worked time=\"0\"/>";
		// Example: 250 gives steps of 100, 100 and 50, status times of 150, 50 and 0, and returns
		// the last step's reply; zero or negative input sends nothing and returns the initial
		// value.
		for (int theRemaining = inInterval; theRemaining > 0; )
		{
			int theStep = Math.min(100, theRemaining);
			theResult = doWork(theStep);
			theRemaining -= theStep;
			if (!inStatusHandler.handleStatusMessage("<work time=\"" + theRemaining + "\"/>"))
				break;
		}
		return theResult;
	}

	public String doWork()
	{
		// Scales a Poisson draw by 100 and truncates it, so a draw of 2 asks for 200.
		int theInterval = (int)(100.0 * RandomUtils.poissonDeviate());
		return doWork(theInterval);
	}

	public void doEcho()
	{
		// 1048576 bytes, filled by the cast with the repeating pattern 0 to 255.
		byte[] theBytes = Allocate.newBytes(1048576L);
		for(int i = 0; i < theBytes.length; i++)
			theBytes[i] = (byte)i;

		long theStartTime = System.currentTimeMillis();
		// Each reply replaces the array, so every round trip sends the previous call's reply.
		for(int i = 0; i < 100; i++)
			theBytes = doBytesToBytesRPC(theBytes);

		// The +1 avoids division by zero; 4000 ms gives 200000 / 4001, about 50 MB/s.
		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		// 100 round trips of 1 MB each way, elapsed time in milliseconds
		EventLog.logInfo(getLogName(), "    Echo throughput is " +
			ReportUtils.formatDouble((100.0 * 2.0 * 1000.0) /
			(theElapsedTime + 1)) + "MB/s");
	}

	// Static Methods

	private static void test() throws Exception
	{
		XmplClient theXmplClient = new XmplClient(0);

		EventLog.logInfo("Test", "Start Client Test");

		// Checks that the server is up before sending the heavier work and echo requests.
		if(theXmplClient.isServerResponding() == false)
			EventLog.logInfo("Test", "Server not serving");
		else {
			EventLog.logInfo("Test", "Server serving");
			theXmplClient.doWork();
			theXmplClient.doEcho();
		}

		EventLog.logInfo("Test", "End Client Test");
	}

	public static void main(String[] args)
	{
		try {
			DebugLog.clearHandlers();
			DebugLog.addHandler(new LogConsole(true, LogFormatter.kFixedWidthStyle));

			EventLog.setUseSay(false);
			EventLog.setUseUncommon(true);
			EventLog.clearHandlers();
			EventLog.addHandler(new LogHandlerInterface()
				{
					@Override
					public void close()
					{
					}

					@Override
					public void log(LogMessage inLogMessage)
					{
						DebugLog.log(inLogMessage);
					}
				}
			);

			try {
				test();
			} finally {
				EventLog.closeAllLogging();
			}
		} catch(Throwable e){
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}
}
