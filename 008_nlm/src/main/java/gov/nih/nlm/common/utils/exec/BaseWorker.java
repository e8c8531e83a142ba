package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
   Base Worker class for communicating with Executives.
   Inherit, implement getVersionInfo and override doLocalCommand.

   After construction, call run to start processing commands
   read from standard input; responses go to standard output.

   @see IntercomPool
   @see BaseExecutive
   @see Intercom
*/
public abstract class BaseWorker {

	static final String __ID = "$Id: BaseWorker.java,v 1.2 2003-07-22 18:19:51 cvsuser Exp $";

/**
   kDebugSuppression is the number of debug log lines
   by which to suppress the BaseWorker object
   infrastructure.
 */
	public static final int kDebugSuppression = 2;

    /**
     * A worker stops once it has served more than this many commands, so the default instance
     * answers 1001 before exiting.
     */
    public static final int kMaxNCommands = 1000;

	public static final int kWorkerTerseDebugLevel = 3;
	public static final int kWorkerStandardDebugLevel = kWorkerTerseDebugLevel+1;
	public static final int kWorkerVerboseDebugLevel = kWorkerStandardDebugLevel+1;
	public static final int kWorkerBloatedDebugLevel = kWorkerVerboseDebugLevel+1;

	private int mID = 0;

	protected String[] mArgs = null;

	private BufferedReader mReceiveStream = null;

	private PrintWriter mSendStream = null;

	private PrintWriter mErrorStream = null;

	private boolean mDone = true;

	private int mNCommands = 0;

	private int mMaxNCommands = kMaxNCommands;

	private String mLogName = null;

/**
   Use args to initialize. If the last argument is an "ID=####" string
   (#### is a number), it is taken as the worker ID and removed from the args.
   (This is the way that the executive communicates worker IDs.)

   @param args is passed in from the main method of the end-class
*/

    public  BaseWorker(String[] args) {
	boolean theStrippedOne = false;
	// Only the last argument is checked, matching Intercom, which appends "ID=" plus the pool ID
	// to the command line.
	if (args.length > 0) {
	    String theArg = args[args.length-1];
	    if (theArg.startsWith("ID=")) {
		try {
		    // A non-numeric value such as "ID=x" leaves the ID at 0 and the argument in place.
		    mID = Integer.parseInt(theArg.substring("ID=".length()));
		    theStrippedOne = true;
		} catch (Exception e) {
		}
	    }
	}

	mArgs = args;
	if (theStrippedOne) {
	    // Copied into a shorter array so end-classes never see the ID argument among their own
	    // arguments.
	    mArgs = new String[args.length-1];
	    for ( int i = 0; i < args.length-1; i++ )
		mArgs[i] = args[i];
	}

	mLogName = "BaseWorker" + "(" + mID + ")";
	Say.debug(mLogName, kWorkerStandardDebugLevel, "Instantiated");
    }

    /**
     * Only marks the instance done; the standard streams are never closed here.
     */
    protected void finalize() throws Throwable {
	close();
	super.finalize();
    }

    public int getID() {
	return mID;
    }

    public String[] getArgs() {
	return mArgs;
    }

    public String getArgString() {
	String theArgString = "";
	// Each argument gets a leading space, so the result is empty or starts with a blank.
	for ( int i = 0; i < mArgs.length; i++ )
	    theArgString += " " + mArgs[i];
	return theArgString;
    }

/**
   By default, a worker will serve kMaxNCommands before terminating.

   @param inMaxNCommands is the maximum number of commands handled by a worker instance
   @see #doCommand(String)
 */
    public void setMaxNCommands(int inMaxNCommands) {
	mMaxNCommands = inMaxNCommands;
    }


/**
   This method should be implemented to return the end-class name and version.

   @return a string describing this object
*/
    public abstract String getVersionInfo();


/**
   This method is called when the Worker begins serving commands.
   It must open the send and receive streams, and set mDone to false.
*/
    protected void open() throws Exception {
	Say.debug(mLogName, kWorkerStandardDebugLevel, "open");
	mReceiveStream = new BufferedReader(new InputStreamReader(System.in));
	mSendStream = new PrintWriter(System.out);
	mErrorStream = new PrintWriter(System.err);
	mDone = false;
    }

/**
   This method is called when the worker is finished serving commands.
   It waits briefly and marks the worker as done.
*/

    protected void close()  {
	try {
	    // Short pause before exiting, likely so the last reply flushed to standard output gets
	    // read by the executive.
	    Thread.sleep(100);
	} catch ( Exception e ) { }
	Say.debug(mLogName, kWorkerStandardDebugLevel, "close");
	mDone = true;
    }

/**
   Write a line to the send stream.
 */
    protected void send(String inMessage) throws Exception {
	mSendStream.println(inMessage);
	mSendStream.flush();
	Say.debug(mLogName, kWorkerStandardDebugLevel, "send:  inMessage=\"" + inMessage + "\"");
    }

/**
   Read a line from the receive stream.
 */
    protected String receive() throws Exception {
	String theMessage = mReceiveStream.readLine();
	// readLine returns null at end of input, so a closed input stream ends serving here.
	if ( theMessage == null )
	    throw new Exception("End of input on receive stream");
	Say.debug(mLogName, kWorkerStandardDebugLevel, "receive:  theMessage=\"" + theMessage + "\"");
	return theMessage;
    }

    protected void error(String inMessage) {
	try {
	mErrorStream.println(inMessage);
	mErrorStream.flush();
	    Say.debug(mLogName, kWorkerTerseDebugLevel, "error:  inMessage=\"" + inMessage + "\"");
	} catch ( Exception e ) { }
    }


/**
   Default implementation of local commands.
   The default implementation recognises the following commands:
<pre>
   - Hello produces "OK Worker Hello"
   - Version produces "OK Worker Version: " + getVersionInfo()
   - Halt produces "OK Worker Halt" (and ends this instance of a worker)
   - Debug produces a null response
</pre>
   Any other command throws an exception.

   This method is called by doCommand, and can be overridden by derived worker classes to
   handle commands unique to the implementation of the worker.
 */
    protected String doLocalCommand(String inCommand) throws Exception {
	String theResponse = null;
	if (inCommand.equals("Hello"))
	    theResponse = "OK Worker Hello";
	else if (inCommand.equals("Version"))
	    theResponse = "OK Worker Version: " + getVersionInfo();
	else if (inCommand.equals("Halt")) {
	    // mDone is only checked after the reply is sent, so the executive still receives this
	    // response.
	    theResponse = "OK Worker Halt";
	    mDone = true;
	} else if (!inCommand.equals("Debug"))
            throw new Exception("Unknown Command: \"" + inCommand + "\"");
	return theResponse;
    }

/**
   Executes a command received from the executive.

   An optional "Worker " prefix is stripped, and the command is passed to doLocalCommand.
   After more than the maximum number of commands the worker finishes.
   Exceptions are turned into a response starting with "Error".

   @param inCommand is the command string to be executed
   @see #doLocalCommand(String)
*/
    public  String doCommand(String inCommand) {
	Say.debug(mLogName, kWorkerStandardDebugLevel, "doCommand:  inCommand=\"" + inCommand + "\"");
	String theResponse = null;
	try {
	    if (inCommand.startsWith("Worker "))
		theResponse = doLocalCommand(inCommand.substring("Worker ".length()).trim());
	    else
		theResponse = doLocalCommand(inCommand);
	    // Only successful commands are counted; failed ones do not bring the worker nearer its
	    // limit.
	    mNCommands++;
	    if (mNCommands > mMaxNCommands)
		mDone = true;
	} catch ( Exception e ) {
	    Say.error(mLogName, 0, "Exception in doCommand:  inCommand=\"" + inCommand + "\"  ", e);
	    // Begins with "Error " (two spaces follow), which the executive treats as a failure and
	    // retries.
	    theResponse = "Error"
	    + "  Exception in " + mLogName + ".doCommand:  inCommand=\"" + inCommand + "\"  " + e.toString();
	}
	Say.debug(mLogName, kWorkerStandardDebugLevel, "doCommand:  theResponse=\"" + theResponse + "\"");
	return theResponse;
    }

/**
   This method is called after open by the run method

   It loops, waiting for commands and sending them to doCommand to be interpreted and processed.
   It loops until mDone becomes true.
   @see #doCommand(String)
   @see #doLocalCommand(String)
*/
    protected void serve() throws Exception {
	// One reply is sent per command received, keeping executive reads in step with sends.
	while ( !mDone ) {
	    String theCommand = receive();
	    String theResponse = doCommand(theCommand);
	    send(theResponse);
	}
    }

/**
   The run method opens the communications streams, serves commands until
   the mDone flag becomes true, and then closes.

   Here is how a Worker begins its execution (from main):

<pre>
	    XmplWorker theXmplWorker = new XmplWorker(inArgs);
	    theXmplWorker.run();
</pre>

   @see #open()
   @see #serve()
   @see #close()
*/
    protected void run() {
	try {
	    open();
	    serve();
	} catch ( Exception e ) {
	    Say.error(mLogName, 0, "Exception in run", e);
	    Say.debug(mLogName, kWorkerStandardDebugLevel, "Exception in run:  " + e.toString());
	    error("Exception in " + mLogName + ".run:  " + e.toString());
	    mDone = true;
	}
	// Runs after normal end and after a failure alike.
	close();

    }

}
