package gov.nih.nlm.common.net.client;

import gov.nih.nlm.common.log.DebugLogSender;
import gov.nih.nlm.common.utils.pool.BasePool;
import gov.nih.nlm.common.utils.pool.BasePoolObject;

/**
 * Manages a pool of connections to an arbitrary host and port.  Maintains an unique ID for each 
 * connection within its owning address space.
 */


public class ConnectionPool extends BasePool {
	/** version identifier */
	static final String __ID = "$Id: ConnectionPool.java,v 1.7 2003-07-22 18:18:30 asmith Exp $";

	/** default number of connection objects normally kept in the pool */
	public static final int kPreferredNInPool	= 1;
	/** default birth interval in milliseconds */
	public static final long kBirthInterval	= 1 * 1000;
	/** default death interval in milliseconds */
	public static final long kDeathInterval	= 10 * 1000;
	/** default churn interval in milliseconds */
	public static final long kChurnInterval	= 5 * 60 * 1000;
	
	/**
	 * Constructor for a pool of connections to inHost:inPort, keeping
	 * inPreferredNInPool connection objects and using the given birth, death
	 * and churn intervals in milliseconds.
	 */
	public ConnectionPool(String inHost, int inPort, int inPreferredNInPool, long inBirthInterval,
		long inDeathInterval, long inChurnInterval) {			
		// The "host:port" string becomes the connection data given to each new Connection.
		super(inHost + ":" + inPort, inPreferredNInPool, inBirthInterval, inDeathInterval,
			inChurnInterval);
		
		DebugLogSender.logDebug("ConnectionPool(" + inHost + ":" + inPort + ")", 4, "Instantiated");
	}

	/**
	 * Constructor for a pool of connections to inHost:inPort using the
	 * default pool size and intervals.
	 */
	public ConnectionPool(String inHost, int inPort) {
		// Defaults keep 1 connection, with 1 s birth, 10 s death and 5 min churn intervals.
		this(inHost, inPort, kPreferredNInPool, kBirthInterval, kDeathInterval, kChurnInterval);
	}

	/* Create a new, not yet opened connection for the pool. */
	protected synchronized BasePoolObject newPoolObject(String inConnectionData, int inID) {
		// The connection is not opened here.
		return new Connection(inConnectionData, inID);
	}	
}
