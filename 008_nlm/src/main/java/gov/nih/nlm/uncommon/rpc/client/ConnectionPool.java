/*
 * Holds a pool of client connections to one host and port, with pooling behavior inherited from
 * BasePool, which is given the preferred pool size and the birth, death, check and replace
 * intervals in seconds. BasePool asks newPoolObject for each new member, and this class builds a
 * Connection from the stored host, port and connection timeout plus the id it is handed. The two
 * shorter constructors chain down to the full one, filling in defaults of two connections, a 10000
 * timeout and the interval constants below.
 */
package gov.nih.nlm.uncommon.rpc.client;

import gov.nih.nlm.uncommon.util.pool.BasePool;
import gov.nih.nlm.uncommon.util.pool.PoolObjectInterface;

public class ConnectionPool extends BasePool
{
	// Static Constants

	static final String kLogNameRoot = "ConnectionPool";

	// Static Configuration Parameters

	static final int kDefaultPreferredNInPool = 2;
	static final int kDefaultNBirthSecs       = -1;
	static final int kDefaultNDeathSecs       = 60;
	static final int kDefaultNCheckSecs       = 300;
	static final int kDefaultNReplaceSecs     = 1800;
	static final int kDefaultConnectionTimeout= 10000;

	// Instance Variables

	private String mHost = null;
	private int mPort = -1;
	private int mConnectionTimeout = -1;

	// Object Methods

	public ConnectionPool(String inHost, int inPort, int inConnectionTimeout,
			int inPreferredNInPool, int inNBirthSecs, int inNDeathSecs,
			int inNCheckSecs, int inNReplaceSecs)
	{
		// BasePool receives all sizing and timing values; this class keeps only what it needs to
		// build connections.
		super(inPreferredNInPool, inNBirthSecs, inNDeathSecs, inNCheckSecs,
			inNReplaceSecs);
		mHost = inHost;
		mPort = inPort;
		mConnectionTimeout = inConnectionTimeout;
	}

	public ConnectionPool(String inHost, int inPort, int inConnectionTimeout,
		int inPreferredNInPool)
	{
		this(inHost, inPort, inConnectionTimeout, inPreferredNInPool,
			kDefaultNBirthSecs, kDefaultNDeathSecs,
			kDefaultNCheckSecs, kDefaultNReplaceSecs);
	}

	public ConnectionPool(String inHost, int inPort)
	{
		this(inHost, inPort, kDefaultConnectionTimeout,
			kDefaultPreferredNInPool);
	}

	// Overridden Object Methods

	@Override
	protected PoolObjectInterface newPoolObject(int inId)
	{
		// Reads mConnectionTimeout at creation time, so setConnectionTimeout changes only
		// connections made after the call, not those already pooled.
		return new Connection(mHost, mPort, mConnectionTimeout, inId);
	}

	@Override
	public String getLogName()
	{
		// Gives, for example, "ConnectionPool:somehost:31411", so pools for different endpoints
		// log under distinct names.
		return kLogNameRoot + ":" + mHost + ":" + mPort;
	}

	// Accessor Methods

	public String getHost()
	{
		return mHost;
	}

	public int getPort()
	{
		return mPort;
	}

	public int getConnectionTimeout()
	{
		return mConnectionTimeout;
	}

	public void setConnectionTimeout(int inConnectionTimeout)
	{
		mConnectionTimeout = inConnectionTimeout;
	}
}
