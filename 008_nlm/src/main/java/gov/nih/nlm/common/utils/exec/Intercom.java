package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;
import gov.nih.nlm.common.utils.pool.BasePoolObject;
import gov.nih.nlm.common.utils.timeout.TimeOut;
import gov.nih.nlm.common.utils.timeout.TimeOutOwner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
    This class implements the intercom communications
   from the BaseExecutive to Workers.

   The Intercom has a unique ID, and knows how to spawn
   a worker process. A read timeout is supported via a TimeOut;
   by default, the reader waits up to 30 seconds
   for a response from the worker (plus a startup allowance
   for the first response).

   @see IntercomPool
   @see BasePoolObject
   @see TimeOut
 */

public class Intercom implements BasePoolObject, TimeOutOwner {

	static final String __ID = "$Id: Intercom.java,v 1.4 2003-07-22 18:19:54 cvsuser Exp $";

	/**
	 * Both timeouts are in milliseconds, so the first read may take up to 60000 ms.
	 */
	public static final int kReadTimeout = 30000;

	public static final int kStartupTimeout = 30000;

	private int mID = 0;

	private String mIntercomData = null;

	protected Process mProcess = null;
	protected PrintWriter mSendStream = null;
	protected BufferedReader mReceiveStream = null;
	protected BufferedReader mErrorStream = null;

	protected TimeOut mTimeOut = new TimeOut(this);

	private int mReadTimeout = kReadTimeout;
	private int mStartupTimeout = kStartupTimeout;
	private boolean mStarted = false;

	/**
	 * Read once per instance; it decides both the launch options and which error lines are
	 * tolerated.
	 */
	private boolean mRunningUnderWindows = System.getProperty("os.name").startsWith("Windows");

		private boolean mCanRecycle = false;

	private String mLogName = null;

/**
   @param inIntercomData is the name of the command to spawn
   @param inID is a unique ID within the pool
 */
	public  Intercom(String inIntercomData, int inID) {
		mID = inID;
		mIntercomData = inIntercomData;
		mLogName = "Intercom" + "(" + inID + ")";
		Say.debug(mLogName, BaseExecutive.kExecutiveStandardDebugLevel,
			"Instantiated:  inIntercomData=" + inIntercomData);
	}

	protected void finalize() throws Throwable {
		close();
		super.finalize();
	}

	public int getID() {
		return mID;
	}
	public String getIntercomData() {
		return mIntercomData;
	}

		/**
		   Returns true if this object is recycleable.

		   false is returned initially, after damage and after close.

		   @return a boolean, set true when this object is opened
		 */
			public boolean canRecycle() {
					return mCanRecycle;
				}

		public void setIntercomDamaged() {
				mCanRecycle = false;
			}


		public void setReadTimeout(int inReadTimeout) {
				mReadTimeout = inReadTimeout;
			}


		public void setStartupTimeout(int inStartupTimeout) {
				mStartupTimeout = inStartupTimeout;
			}

		/**
		 * Only used when createFullCommandLine returns null; subclasses doing so must override
		 * this.
		 */
		protected String[] createCommandLineArgs(String inIntercomData) {
		throw new UnsupportedOperationException();	}

		protected String createFullCommandLine(String inIntercomData) {
				Say.debug(mLogName, BaseExecutive.kExecutiveBloatedDebugLevel,
					"createFullCommandLine:  inIntercomData=" + inIntercomData);
				String theSlash = System.getProperty("file.separator");
				String theJava = System.getProperty("java.home") + theSlash + "bin" + theSlash + "java ";
				if (!mRunningUnderWindows)
					theJava += "-native ";
				// The appended ID is what BaseWorker strips and parses, e.g. "XmplWorker ID=3"
				// gives worker ID 3.
				String theCommandLine = theJava + inIntercomData + " " + "ID=" + mID;

				return theCommandLine;
			}



		protected String[] createEnvironmentVariables(String inIntercomData) {
				Say.debug(mLogName, BaseExecutive.kExecutiveBloatedDebugLevel,
					"createEnvironmentVariables:  inIntercomData=" + inIntercomData);
				// This array replaces the whole environment of the child, so it inherits only the
				// class path.
				String[] theEnvironmentVariables = { "CLASSPATH=" + System.getProperty("java.class.path") };
				return theEnvironmentVariables;
			}



		protected Process createProcess(String inIntercomData) throws IOException {
				Process theNewProcess = null;
				// Uses the field rather than the parameter, so the argument passed in is ignored.
				String[] theEnvironmentVariables = createEnvironmentVariables(mIntercomData);
				String theFullCommandLine = createFullCommandLine(mIntercomData);
				if (theFullCommandLine != null) {
					theNewProcess = Runtime.getRuntime().exec(theFullCommandLine, theEnvironmentVariables);
					Say.debug(mLogName, BaseExecutive.kExecutiveStandardDebugLevel,
						"open:  theFullCommandLine=\"" + theFullCommandLine + "\"");
				} else {
						String[] theArgs = createCommandLineArgs(mIntercomData);
						theNewProcess = Runtime.getRuntime().exec(theArgs, theEnvironmentVariables);
					}
				return theNewProcess;
			}


/**
	 Launch the worker (process).

	   The process streams are used
	   for sending and receiving communications from the worker:
	       (Worker Receive) stdin <-- mSendStream (Executive Send)
	       (Worker Send) stdout --> mReceiveStream (Executive Receive)
	       (Worker Send) stderr --> mErrorStream

	   @see Runtime#exec(String, String[])
*/

		public void open() throws Exception {
				Say.debug(mLogName, BaseExecutive.kExecutiveStandardDebugLevel, "open");
				mProcess = createProcess(mIntercomData);
				if (mProcess == null)
					throw new Exception("no process was spawned");
				mSendStream = new PrintWriter(mProcess.getOutputStream());
				mReceiveStream = new BufferedReader(new InputStreamReader(mProcess.getInputStream()));
				mErrorStream = new BufferedReader(new InputStreamReader(mProcess.getErrorStream()));
				// Marked recyclable only once all three streams exist.
				mCanRecycle = true;
			}



/**
   Releases the timeout, closes the streams and destroys the worker process.
*/
		
			public void close() {
					Say.debug(mLogName, BaseExecutive.kExecutiveStandardDebugLevel, "close");

					// The TimeOut is discarded for good, so a closed Intercom cannot be reopened
					// for receive.
					if (mTimeOut != null) {
							mTimeOut.releaseTimeOut();
							mTimeOut = null;
						}

					if (mSendStream != null) {
							try { mSendStream.close(); } catch ( Exception e ) { } // do nothing
							mSendStream = null;
						}
					if (mReceiveStream != null) {
							try { mReceiveStream.close(); } catch ( Exception e ) { } // do nothing
							mReceiveStream = null;
						}
					if (mErrorStream != null) {
							try { mErrorStream.close(); } catch ( Exception e ) { } // do nothing
							mErrorStream = null;
						}

					if (mProcess != null) {
							try {
									mProcess.destroy();
								} catch ( Exception e ) {
								}
							mProcess = null;
						}
					mCanRecycle = false;
				}



/**
   Write a line to the send stream.

	 Calls checkForErrors before and after sending.
   @param inMessage is the command string to send
 */
		protected void send(String inMessage) throws Exception {
					Say.debug(mLogName, BaseExecutive.kExecutiveBloatedDebugLevel, "send: start");
				try {
					// The first check catches a worker that died or complained since the last
					// exchange, before a write that may then fail silently.
					checkForErrors();
					mSendStream.println(inMessage);
					mSendStream.flush();
					checkForErrors();
					Say.debug(mLogName, BaseExecutive.kExecutiveStandardDebugLevel, "send:  inMessage=\"" + inMessage + "\"");
				} catch (Exception e) {
						setIntercomDamaged();
						throw e;
					}
			}

/**
   Read a line from the receive stream.
<p>
	 Waits up to the read timeout for a response; the first response
	   also gets the startup timeout.

	 Calls checkForErrors before and after reading.
 */
    protected String receive() throws Exception {
	Say.debug(mLogName, BaseExecutive.kExecutiveBloatedDebugLevel, "receive: start");
	String theResponse = null;
	try {
		checkForErrors();
				// The startup allowance is used only once per instance, on the first reply, to
				// cover launching the JVM.
				if (mStarted)
					mTimeOut.startTimeOut(mReadTimeout);
				else {
					mStarted = true;
					mTimeOut.startTimeOut(mReadTimeout + mStartupTimeout);
				}
	theResponse = mReceiveStream.readLine();
	
	// Nulls are retried only while the timer is running; once timedOut destroys the process, a
	// null reply is returned.
	while ( (theResponse == null) && mTimeOut.isCountingDown()) {
	    theResponse = mReceiveStream.readLine();
	}
				mTimeOut.stopTimeOut();
				checkForErrors();
				Say.debug(mLogName, BaseExecutive.kExecutiveStandardDebugLevel, "receive:  theResponse=\"" + theResponse + "\"");
				return theResponse;
			}
		catch (Exception e) {
						// Any failure marks the Intercom damaged so the pool will not recycle it.
						mTimeOut.stopTimeOut();
						setIntercomDamaged();
						throw e;
				}
			}


/**
   Throws an exception if the process wrote to its error stream
   (except known startup banners under Windows) or has terminated.
 */
    protected void checkForErrors() throws Exception {
	Say.debug(mLogName, BaseExecutive.kExecutiveBloatedDebugLevel, "checkForErrors");
    // Only one error line is read per check, and only if it is already buffered, so the check
    // never blocks.
    if (mErrorStream.ready()) {
	String theError = mErrorStream.readLine();
			// These startup lines from the Windows JVM are skipped so a healthy worker is not
			// taken as failed.
			if (mRunningUnderWindows && (theError.startsWith("AppAccelerator(tm) ") || theError.startsWith("Copyright ")) )
				;
	else {
	    Say.debug(mLogName, BaseExecutive.kExecutiveTerseDebugLevel, "checkForErrors:  Process error");
	    throw new Exception("Process error:  " + theError);
					}
	}
							try {
		// exitValue throws IllegalThreadStateException while the process is still running
		mProcess.exitValue();
	    Say.debug(mLogName, BaseExecutive.kExecutiveTerseDebugLevel, "checkForErrors:  Process terminated");
		throw new Exception("Process terminated");
	} catch ( IllegalThreadStateException e ) {
	}
    }


/**
   This method is invoked if the read TimeOut expires;
   the worker process is destroyed.
   @see TimeOutOwner#timedOut(TimeOut)
   @see TimeOut
 */
    public synchronized void timedOut(TimeOut inTimeOut) {
	// Runs on the timer's thread; destroying the process makes the pending readLine return and
	// ends the wait.
	Say.debug(mLogName, BaseExecutive.kExecutiveStandardDebugLevel, "timedOut:  Read timed out - process terminated");
		try {
			mProcess.destroy();
		} catch (Exception e) {}
    }

}
