package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;

import java.util.Hashtable;

/**
   Base Executive class for communicating with Workers
   via an IntercomPool.

   By default, failed commands are tried again up to
   kNAttempts times, with the failed Intercom being closed
   before each new attempt.

   @see IntercomPool
   @see BaseWorker
   @see Intercom
*/
public class BaseExecutive {

	static final String __ID = "$Id: BaseExecutive.java,v 1.2 2003-07-22 18:19:48 cvsuser Exp $";

	public static final int kNAttempts = 3;

	public static final String kVersionInfo = "BaseExecutive 1.0 5/24/2000";

/**
   kDebugSuppression is the number of debug log lines
   by which to suppress the BaseExecutive object
   infrastructure.
 */
	public static final int kDebugSuppression = 2;

	public static final int kExecutiveTerseDebugLevel = 3;
	public static final int kExecutiveStandardDebugLevel = kExecutiveTerseDebugLevel+1;
	public static final int kExecutiveVerboseDebugLevel = kExecutiveStandardDebugLevel+1;
	public static final int kExecutiveBloatedDebugLevel = kExecutiveVerboseDebugLevel+1;

	private String mIntercomData = null;

	private Hashtable mAllIntercomPools = null;
	private IntercomPool mIntercomPool = null;

	private int mNAttempts = kNAttempts;

	private String mLogName = null;

/**
   The Intercom data (worker name and arguments) for connecting to the worker,
   and an optional Hashtable of IntercomPools (for associating IntercomPools with IntercomData).

   @param inIntercomData is the name and arguments of the worker ("workername arg1=value1 arg2=value2")
   @param inAllIntercomPools is an optional hashtable of IntercomPools, keyed by IntercomData
 */
    public  BaseExecutive(String inIntercomData, Hashtable inAllIntercomPools) {
	// Pools are shared per IntercomData: executives built with the same string and the same
	// Hashtable reuse one pool, so its workers serve them all.
	mIntercomData = inIntercomData;
	mAllIntercomPools = inAllIntercomPools;

	mIntercomPool = null;
	if (inAllIntercomPools != null)
	    mIntercomPool = (IntercomPool) mAllIntercomPools.get(inIntercomData);
	// Reached either when no Hashtable was given or none holds this key; a new pool is registered
	// so later executives with the same data find it.
	if (mIntercomPool == null) {
	    mIntercomPool = newIntercomPool(inIntercomData);
	    if (inAllIntercomPools != null)
		inAllIntercomPools.put(inIntercomData, mIntercomPool);
	}

	// Set after the pool exists, so any logging done during newIntercomPool sees a null log name.
	mLogName = "BaseExecutive";
	Say.debug(mLogName, kExecutiveStandardDebugLevel,
	    "Instantiated:  inIntercomData=" + inIntercomData);
    }

/**
   This method is called by the constructor to construct
   the necessary Intercom pool when none is registered yet.

   End-classes override it to supply their own pool, e.g.

<pre>
    return new XmplIntercomPool(inIntercomData);
</pre>
 */
    protected IntercomPool newIntercomPool(String inIntercomData) {
	return new IntercomPool(inIntercomData);
    }

/**
   Returns the IntercomData for this executive's intercom pool
 */
    public String getIntercomData() {
	return mIntercomData;
    }

    /**
     * Values below 1 make the retry loop run zero times, so doCommand returns null without
     * contacting any worker.
     */
    public void setNAttempts(int inNAttempts) {
	mNAttempts = inNAttempts;
    }

/**
   Returns a string describing this object, including the IntercomData
 */
    public String getVersionInfo() {
	return kVersionInfo
	+ "  IntercomData=" + mIntercomData;
    }

    /**
     * The pool table is optional: the remove is skipped if the executive was built without one.
     */
    protected void closeIntercomPool() {
	mIntercomPool.close();
	if (mAllIntercomPools != null)
	    mAllIntercomPools.remove(mIntercomData);
    }

/**
   This command can be processed locally, so is processed inside the executive object and
   does not require the worker to be started to process it

   The default implementation recognises:
   - Hello is "OK Executive Hello"
   - Version is "OK Executive Version: " + getVersionInfo()
   - Drain (drains the Intercom pool) is "OK Executive Drain"

   Override this method to perform localized Executive functionality.

   @param inCommand is the command string to be executed locally
   @return a response string
   @throws Exception for unknown local commands
   @see #getVersionInfo()
   @see #doCommand(String)
*/
    protected String doLocalCommand(String inCommand) throws Exception {
	String theResponse = null;
	if (inCommand.equals("Version"))
	    theResponse = "OK Executive Version: " + getVersionInfo();
	else if (inCommand.equals("Hello"))
	    theResponse = "OK Executive Hello";
	else if (inCommand.equals("Drain")) {
	    // Handled here rather than by a worker, so it works even when no worker process is
	    // running.
	    mIntercomPool.drain();
	    theResponse = "OK Executive Drain";
	}
	else
	    throw new Exception("Unknown Command: \"Executive " + inCommand + "\"");
	return theResponse;
    }

/**
   If inCommand starts with "Executive ", the rest of the command is executed
   inside this executive object and the result is returned.

   Otherwise the command is sent to a worker through an Intercom from the pool;
   a response starting with "Error " counts as a failure.

   @param inCommand is the command string to be sent to the worker
   @return a response string from the worker, or generated locally
   @throws Exception on error
   @see #doLocalCommand(String)
   @see BaseWorker#doCommand(String)
*/
    public String doCommand(String inCommand) throws Exception {
	Say.debug(mLogName, kExecutiveStandardDebugLevel, "doCommand:  inCommand=\"" + inCommand + "\"");
	String theResponse = null;
	// The trailing space is required: a bare "Executive" or "ExecutiveX" goes to a worker instead.
	if (inCommand.startsWith("Executive "))
	    theResponse = doLocalCommand(inCommand.substring("Executive ".length()).trim());
	else {
	    // Attempts are numbered from 1, so with the default of 3 the third failure is rethrown to
	    // the caller and the first two only get logged.
	    for ( int n = 1; n <= mNAttempts; n++ ) {
		Intercom theIntercom = null;
		try {
		    theIntercom = (Intercom) mIntercomPool.getPoolObject();
		    theIntercom.send(inCommand);
                    theResponse = theIntercom.receive();
		    // Worker errors come back as ordinary lines, so they are turned into exceptions here
		    // to share the retry and close path.
		    if (theResponse.startsWith("Error "))
			throw new Exception(theResponse);
                    // Only an Intercom that completed a full round trip goes back to the pool; any
                    // failure closes it instead, so a damaged worker is never reused.
                    mIntercomPool.putPoolObject(theIntercom);
		    break;
		} catch ( Exception e ) {
		    Say.error(mLogName, 0, "Exception in doCommand:  failure " + n + "  inCommand=\"" + inCommand + "\"  " + e.toString());
		    Say.debug(mLogName, kExecutiveStandardDebugLevel, "Exception in doCommand:  failure " + n + "  inCommand=\"" + inCommand + "\"  " + e.toString());
		    // Called with a null Intercom when getPoolObject itself failed.
		    mIntercomPool.closePoolObject(theIntercom);
		    if (n == mNAttempts)
			throw e;
		}
	    }
	}
	Say.debug(mLogName, kExecutiveStandardDebugLevel, "doCommand:  theResponse=\"" + theResponse + "\"");
	return theResponse;
    }

/**
   @return true if the worker responds to "Worker Hello"
   @see BaseWorker#doLocalCommand(String)
 */
    public boolean isWorkerResponding() {
	// Starts as a non-"OK " value so any exception reads as not responding.
	String theResponse = "Error";
	try {
	    theResponse = doCommand("Worker Hello");
	} catch ( Exception e ) {
	}
	// A null reply, such as a read that timed out, throws here rather than returning false.
	return theResponse.startsWith("OK ");
    }

/**
   Sends the command "Worker Halt"
   @see BaseWorker#doLocalCommand(String)
 */
    public void haltWorker() {
	// Failures are ignored, since a halted worker may close its streams before or while answering.
	try {
	    doCommand("Worker Halt");
	} catch ( Exception e ) {
	} 
    }

}
