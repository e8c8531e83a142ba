/*
 * Runs a BaseWorker that injects random failures and answers one extra command itself. When
 * kGenerateFailures is set, open, send, receive and doLocalCommand first roll the shared Random
 * and may log an error and throw before delegating to the BaseWorker version. A "Wait" command is
 * handled here by sleeping, and every other command goes to the base class.
 */
package gov.nih.nlm.common.utils.exec;

import gov.nih.nlm.common.log.Say;

import java.util.Random;

/** Example of subclassing a <CODE>BaseWorker</CODE>.

 */

public class XmplWorker extends BaseWorker {
  static final String __ID = "$Id: XmplWorker.java,v 1.2 2003-07-22 18:20:16 rsmith Exp $";

  /**
   * Compile-time switch; when false, none of the overrides rolls for a failure.
   */
  public static final boolean kGenerateFailures = true;

  public static final String kVersionInfo = "XmplWorker 1.0 5/24/2000";

  private Random mRandomFailures = null;

  private String mLogName = null;

  public XmplWorker(String[] inArgs) {
    super(inArgs);
    mRandomFailures = new Random();
    // Built once from getID so every log line of this worker carries the same name.
    mLogName = "XmplWorker(" + getID() + ")";
    Say.debug(mLogName, 0, "Instantiated");
  }

  /** Returns the version information for this class.
   */

  public String getVersionInfo() {
    String theArgList = "";
    String[] theArgs = getArgs();
    // Each argument adds "  argN=value", so arguments a and b yield kVersionInfo followed by "
    // arg0=a  arg1=b".
    for (int i = 0; i < theArgs.length; i++)
      theArgList += "  arg" + i + "=" + theArgs[i];
    return kVersionInfo + theArgList;
  }

  protected void open() throws Exception {
    if (kGenerateFailures) {
      // About one open in ten fails, and only after a one-second delay; send, receive and
      // doLocalCommand fail about one call in a hundred.
      if (mRandomFailures.nextDouble() < 0.10) {
	Thread.sleep(1000);
	Say.debug(mLogName, 0, "RandomFailure in open");
	Say.error(mLogName, 0, "RandomFailure in open");
	throw new Exception("RandomFailure in " + mLogName + ".open");
      }
    }
    super.open();
  }

  protected void send(String inMessage) throws Exception {
    if (kGenerateFailures) {
      if (mRandomFailures.nextDouble() < 0.01) {
	Say.debug(mLogName, 0, "RandomFailure in send");
	Say.error(mLogName, 0, "RandomFailure in send");
	throw new Exception("RandomFailure in " + mLogName + ".send");
      }
    }
    super.send(inMessage);
  }

  protected String receive() throws Exception {
    if (kGenerateFailures) {
      if (mRandomFailures.nextDouble() < 0.01) {
	Say.debug(mLogName, 0, "RandomFailure in receive");
	Say.error(mLogName, 0, "RandomFailure in receive");
	throw new Exception("RandomFailure in " + mLogName + ".receive");
      }
    }
    return super.receive();
  }

  protected String doLocalCommand(String inCommand) throws Exception {
    if (kGenerateFailures) {
      if (mRandomFailures.nextDouble() < 0.01) {
	Say.debug(mLogName, 0, "RandomFailure in doLocalCommand");
	Say.error(mLogName, 0, "RandomFailure in doLocalCommand");
	throw new Exception("RandomFailure in " + mLogName + ".doLocalCommand");
      }
    }

    String theResponse = null;
    // "Wait 250" becomes "250" after dropping the five-character prefix and trimming, so the
    // worker sleeps 250 ms and replies "OK Wait 250".
    if (inCommand.startsWith("Wait "))
      theResponse = doWait(inCommand.substring(5).trim());
    else
      theResponse = super.doLocalCommand(inCommand);

    return theResponse;
  }

  protected String doWait(String inInterval) throws Exception {
    long theInterval = 0;
    try {
      theInterval = (long)Integer.parseInt(inInterval);
    }
    catch (Exception e) {}
    Thread.sleep(theInterval);
    String theResponse = "OK Wait " + inInterval;
    return theResponse;
  }

  public static void main(String args[]) {
    XmplWorker theXmplWorker = new XmplWorker(args);
    // Exits with status zero once run returns.
    theXmplWorker.run();
    System.exit(0);
  }
}
