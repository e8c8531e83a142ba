package gov.nih.nlm.uncommon.rpc.log.handlers;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.client.BaseClient;
import gov.nih.nlm.uncommon.rpc.log.dests.LogHistory;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.XMLToLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import lombok.SneakyThrows;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
  * A class to allow a local logging {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory} 
  * to be mirrored remotely by another {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory} 
  * that retrieves and processes {@link gov.nih.nlm.uncommon.rpc.log.msg.LogMessage} 
  * messages through a remote RPC service.
  */
public class LogRetriever implements Runnable, LogHandlerInterface {

  public static final String kRetriever = "Retriever";
  public static final int kQueueSize = 1000;
  
  static final String kServiceHost = Preferences.getString("uncommon.log.retriever.service_host",null);
  static final int kServicePort = Preferences.getInt("uncommon.log.retriever.service_port", 31417);

  private String mServiceHost = null;
  private int mServicePort = -1;
  private LogFacility mLogFacility = null;
  private boolean mDone = false;
  private BaseClient mClient = null;
  private X2OParser mX2OParser = null;
  private long mLastMsgN = -1;
  private long mSleepTime = 50L;

  /**
    * Create this {@link LogRetriever} for the specified servie host & port,
    *  saving results with the specified log facility.
    * @param inServiceHost  host running RPC server holding the {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory}
    * @param inServicePort  port on RPC server holding the {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory}
    * @param inLogFacility  a {@link LogFacility} for local logging
    */
  public LogRetriever(String inServiceHost, int inServicePort, LogFacility inLogFacility) {
    // Reject a missing host or an out-of-range port here, so the checks in initClient always pass
    // for objects built through these constructors.
    if (inServiceHost == null || inServiceHost.length() == 0) {
      throw new RuntimeException("Invalid service host, " + inServiceHost);
    }
    if (inServicePort <= 0 || inServicePort > 65535) {
      throw new RuntimeException("Invalid service port, " + inServicePort);
    }
    mServiceHost = inServiceHost;
    // "localhost" is swapped for the real host name, which is then used in the client and in the
    // startup report header.
    if (mServiceHost.equals("localhost")) {
      mServiceHost = ReportUtils.getHostName();
    }
    mServicePort = inServicePort;
    mLogFacility = inLogFacility;
    initClient();
  }

  /**
    * Create this {@link LogRetriever} for the specified servie host & port,
    *  saving results with the specified log handler.
    * @param inServiceHost  host running RPC server holding the {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory}
    * @param inServicePort  port on RPC server holding the {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory}
    * @param inHandler  a {@link gov.nih.nlm.uncommon.rpc.log.handlers.LogHandlerInterface} for local logging
    */
  public LogRetriever(String inServiceHost, int inServicePort, LogHandlerInterface inHandler) {
    // The facility is named kRetriever and given a queue of kQueueSize (1000) messages.
    this(inServiceHost, inServicePort, new LogFacility(kRetriever, kQueueSize, inHandler));
  }

  /**
    * Create this {@link LogRetriever} for the specified service host & port
    * @param inServiceHost  host running RPC server holding the {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory}
    * @param inServicePort  port on RPC server holding the {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory}
    */
  public LogRetriever(String inServiceHost, int inServicePort) {
    this(inServiceHost, inServicePort, new LogFacility(kRetriever, kQueueSize));
  }

  /**
    * Create this {@link LogRetriever} for the specified service host and the default service port
    * @param inServiceHost  host running RPC server holding the {@link gov.nih.nlm.uncommon.rpc.log.dests.LogHistory}
    */
  public LogRetriever(String inServiceHost) {
    this(inServiceHost, kServicePort);
  }

  /**
    * Create this {@link LogRetriever} for the default service host and the default service port
    */
  public LogRetriever() {
    // kServiceHost defaults to null when the preference is unset, so this constructor then throws
    // from the host check.
    this(kServiceHost);
  }

  /** Exit gracefully at gc time. */
  @Override
  protected void finalize() throws Throwable {
    // Errors from close are ignored so that super.finalize still runs.
    try { close(); } catch (Exception ex) { }
    super.finalize();
  }



  /** Get the facility for this log retriever */
  public LogFacility getFacility() {
    return mLogFacility;
  }

  /** Add a handler for use by this log retriever */
  public void addHandler(LogHandlerInterface inLogHandlerInterface) {
    mLogFacility.addHandler(inLogHandlerInterface);
  }

  /** Clear the handlers from this log retriever */
  public void clearHandlers() {
    mLogFacility.clearHandlers();
  }

  /** Stop log retrieval */
  public void abortLogging() {
    mDone = true;
  }

  /**
   * Exceptions from BaseClient or parser construction propagate unchecked rather than being
   * declared.
   */
  @SneakyThrows
  private void initClient() {
    if (mServiceHost != null && mServiceHost.length() != 0) {
      if (mServicePort > 0 && mServicePort <= 65535) {
        mClient = new BaseClient(mServiceHost, mServicePort) {
          @Override
          public String getClientName() { return "LogRetriever"; }
          @Override
          public String getClientVersion() { return "LogRetriever v1.0"; }
        };
        System.out.println(
                ReportUtils.reportHeader("LogRetriever pulling msgs from " + mServiceHost + ":" + mServicePort,
                        System.currentTimeMillis())
        );

        // This parser maps a "history_after" element to a LogHistory.HistoryAfter. The element
        // carries "after_msg_n", "last_msg_n" and one "log_msg_list". Every other tag is left to
        // XMLToLog.
        mX2OParser = new X2OParser(new XMLToLog() {
          @Override
          public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator) throws SAXException {
            if (inX2OData.getTagName().equals("history_after")) {
              long theAfterMsgN = getRequiredLongAttribute(inX2OData, inLocator, "after_msg_n");
              long theLastMsgN = getRequiredLongAttribute(inX2OData, inLocator, "last_msg_n");
              LogMessage[] theHistory = (LogMessage[])getRequiredSingleElement(inX2OData, inLocator, "log_msg_list");
              return new LogHistory.HistoryAfter(theAfterMsgN, theLastMsgN, theHistory);
            } else {
              return super.buildObject(inX2OData, inLocalState, inLocator);
            }
          }
        });
      }
    }
  }

  /** Close this log retriever, releasing its facility, client and parser */
  public void close() {
    // Setting mDone first lets a running run loop exit after its current pass.
    mDone = true;
    if (mLogFacility != null) {
      mLogFacility.close();
      mLogFacility = null;
    }
    if (mClient != null) {
      // The client is only dropped here. Only the parser is explicitly closed.
      mClient = null;
    }
    if (mX2OParser != null) {
      mX2OParser.close();
      mX2OParser = null;
    }
  }

  /**
    * Helper to parse log messages from RPC response
    * @param inXML  an XMLRPC response holding a history_after element
    * @return  an array of {@link gov.nih.nlm.uncommon.rpc.log.msg.LogMessage} objects
    */
  protected LogMessage[] parseMessages(String inXML) {
    LogMessage[] theLogMessages = null;
    try {
      // A SAX failure leaves mLastMsgN unchanged and returns null, so the next retrieve asks again
      // from the same point.
      LogHistory.HistoryAfter theHistoryAfter = (LogHistory.HistoryAfter)mX2OParser.xmlToObject(inXML);
      // mLastMsgN records progress, so each request asks only for messages after the last one
      // seen.
      mLastMsgN = theHistoryAfter.getLastMsgN();
      theLogMessages = theHistoryAfter.getHistory();
    } catch (SAXException saxx) { }
     
    return theLogMessages;
  }

  /**
    * Call the remote service to get one block of 
    * {@link gov.nih.nlm.uncommon.rpc.log.msg.LogMessage} messages
     * @return  an array of {@link gov.nih.nlm.uncommon.rpc.log.msg.LogMessage} objects (or null)
    */
  protected LogMessage[] retrieve() {
    LogMessage[] theLogMessages = null;
    if (mClient != null) {
      try {
        // The first request sends after_msg_n="-1", because mLastMsgN starts at -1.
        String theRequestXML = "<get_history_after after_msg_n=\"" + mLastMsgN + "\"/>";
        String theResponseXML = mClient.doXMLToXMLRPC(theRequestXML);
        theLogMessages = parseMessages(theResponseXML);
      } catch (Exception ex) { }
    }
    return theLogMessages;
  }

  /**
    * Log single {@link LogMessage} on retriever facility
    *  (Trivially passes logging up to the facility)
    * @param inLogMessage  a log message to be passed to log facility
    * @see LogFacility#log(LogMessage)
    */
  public void log(LogMessage inLogMessage) {
    // After close, mLogFacility is null and messages are silently dropped.
    if (inLogMessage != null && mLogFacility != null) {
      mLogFacility.log(inLogMessage);
    }
  }

  /**
    * Log an array of logging messages (a block/page from the history)
    * @param inLogMessages  a log messages to be sent to {@link LogFacility#log(LogMessage)}
    * @see LogFacility#log(LogMessage)
    */
  public void log(LogMessage[] inLogMessages) {
    if (inLogMessages != null && mLogFacility != null) {
       
      for (int i = 0; i < inLogMessages.length; i++) {
        log(inLogMessages[i]);
      }
    }

  }

  /** Set the amount of time (in milliseconds) for the next sleep, then sleep */
  public void pause(LogMessage[] inLogMessages) {
    if (inLogMessages == null || inLogMessages.length == 0) {
      // An empty or failed poll backs off by 10%, capped at 3000 ms. For example, 1000 becomes
      // 1100, and 2900 becomes 3000.
      mSleepTime = Math.min(Math.round(1.1 * (double)mSleepTime), 3000L);
    } else if (inLogMessages.length == 1) {
    } else if (inLogMessages.length == 2) {
      // Two messages halve the delay, with a floor of 30 ms. For example, 200 becomes 100, and 50
      // becomes 30.
      long newSleepTime = Math.round(0.5 * (double)mSleepTime);
      mSleepTime = Math.max(newSleepTime, 30L);
    } else {
      // Three or more messages reset the delay to 50 ms so a busy log drains quickly.
      mSleepTime = 50L;
    }
    try {
      // An interrupt or an invalid sleep time is swallowed. The loop then simply continues.
      Thread.currentThread().sleep(mSleepTime);
    } catch (Exception ex) { }
  }

  /** 
    * Perform the reading from the log history, logging messages gotten between pauses 
    *  Logger will chew up processor if zero sleep delay and many msgs logged
    */
  public void run() {
    // Each pass fetches one block, logs it, then sleeps by an amount adapted to the block size.
    // The loop stops once mDone is set by abortLogging or close.
    while (!mDone) {
      LogMessage[] theLogMessages = retrieve();
      log(theLogMessages);
      pause(theLogMessages);
    }
    close(); 
  }

}
