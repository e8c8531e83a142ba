/*
 * Wraps Connection to inject random failures while kGenerateFailures is true. About 3% of new
 * connections get a response timeout of 5, about 10.3% of opens wait one second and then throw,
 * and 1% of sends and of receives throw. Every other call passes through unchanged to Connection.
 */
package gov.nih.nlm.uncommon.rpc.client;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.DebugLog;
import gov.nih.nlm.uncommon.rpc.messaging.Message;

public class XmplConnection extends Connection
{
	// Static Constants

	static final boolean kGenerateFailures = true;

	// Object Methods

	public XmplConnection(String inHost, int inPort, int inId)
	{
		// The connection timeout is fixed at 10000 here, whatever the creating pool holds.
		super(inHost, inPort, 10000, inId);

		if(kGenerateFailures && RandomUtils.uniformDeviate() < 0.03){
			// Set an extremely short read timeout for this connection
			DebugLog.log(getLogName(), "  Set extremely short read timeout " +
				"for XmplConnection");
			setResponseTimeout(5);
		}
	}

	// Overridden Methods

	@Override
	public void open()
	{
		if(kGenerateFailures &&
			RandomUtils.uniformDeviate() < 0.103){
			// Simulate slow round trip
			try {
				Thread.currentThread();
				// Failing opens take about a second before they throw; an interrupt during the
				// sleep is swallowed and the failure is still thrown.
				Thread.sleep(1000);
			} catch(Exception e){
			}
			// Simulate random failure in open
			DebugLog.log(getLogName(), "  RandomFailure in " +
				getLogName() + ".open");
			throw new RuntimeException("RandomFailure in " +
				getLogName() + ".open");
		}

		// Reached only when no failure is injected, so a real open happens only on this path.
		super.open();
	}

	@Override
	public void sendMessage(Message inMessage)
	{
		if(kGenerateFailures &&
			RandomUtils.uniformDeviate() < 0.01){
			// Simulate random failure in sendMessage
			DebugLog.log(getLogName(), "  RandomFailure in " +
				getLogName() + ".sendMessage");
			throw new RuntimeException("RandomFailure in " +
				getLogName() + ".sendMessage");
		}

		// Sends the message normally in the 99% of cases that pass the injected-failure check.
		super.sendMessage(inMessage);
	}

	@Override
	public Message receiveResponse(int inResponseTimeout)
	{
		if(kGenerateFailures &&
			RandomUtils.uniformDeviate() < 0.01){
			// Simulate random failure in receiveResponse
			DebugLog.log(getLogName(), "  RandomFailure in " +
				getLogName() + ".receiveResponse");
			throw new RuntimeException("RandomFailure in " +
				getLogName() + ".receiveResponse");
		}

		// Passes the caller's timeout through, which for a short-timeout connection is not
		// necessarily the 5 set in the constructor.
		return super.receiveResponse(inResponseTimeout);
	}
}
