/*
 * Starts an XmplServer on a daemon thread and then shows a TestFrame. If either step throws, all
 * event logging is closed, the error report is printed to standard error, and the process exits
 * with status 1.
 */
package gov.nih.nlm.uncommon.swing;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.server.XmplServer;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class TestApp extends BaseApp {

 	static { init(); }

  private static void startServer() {
  	Thread theServerThread = new Thread(new XmplServer());
  	// As a daemon, the server thread alone does not keep the JVM running.
  	theServerThread.setDaemon(true);
  	theServerThread.start();
  	}

  public static void main(String[] args) {
    try {
    	try {
				startServer();
				showFrame(new TestFrame());
				}
			catch (Throwable theStartupError) {
				// Logging is closed if startup fails.
				EventLog.closeAllLogging();
				throw theStartupError;
				}
     	}
    catch (Throwable theFatalError) {
      System.err.println(ExceptionUtils.report(theFatalError));
      System.exit(1);
    	}
  	}
	}
