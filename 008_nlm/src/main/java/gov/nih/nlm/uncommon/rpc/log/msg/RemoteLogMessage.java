package gov.nih.nlm.uncommon.rpc.log.msg;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

/**
  * A remote logging message, encoding one logging event with id,
  *  timestamp, memory, category, label, and content.  From client/server
  * logging, also records name of the client/host and application.
  * Field values are packed whenever possible to economize on the 
  *  space needed for each {@link RemoteLogMessage}.
  * Hosts and applications of a {@link RemoteLogMessage} are stored as numbers
  *  of strings in global {@link #gAllHosts} and 
  * {@link #gAllApps} data stores, conserving space overall.
  */
public class RemoteLogMessage extends LogMessage {


  /**
   * Hosts and apps get their own global stores, separate from categories and labels.
   */
  private final static ByteDataRAMHashStore gAllHosts = new ByteDataRAMHashStore(16,1024);
  private final static ByteDataRAMHashStore gAllApps = new ByteDataRAMHashStore(16,1024);

  private static int putHost(String inHost) {
    if (inHost == null || inHost.length() == 0) {
      return -1;
    }
    String theHost = inHost;
    int thePos = inHost.indexOf('.');
    if (thePos > 0) {
      theHost = theHost.substring(0,thePos);
    }
    synchronized(gAllHosts) {
      // Access to the shared store is serialized across threads.
      int theHostN = (int)gAllHosts.appendUTF8String(theHost);
      if (theHostN == -1) {
        theHostN = (int)gAllHosts.getSize() - 1;
      }
      return theHostN;
    }
  }

  /** Get how many unique log hosts there are */
  public static int getNHosts() {
    synchronized(gAllHosts) {
      return (int)gAllHosts.getSize();
    }
  }

  /** Get the host for the specifid number*/
  public static String getHost(int inHostN) {
    if (inHostN == -1) {
      return null;
    }
    synchronized(gAllHosts) {
      return gAllHosts.getUTF8String(inHostN);
    }
  }

  /** Get  an array of all log hosts */
  public static String[] getAllHosts() {
    String[] theHostNames = null;
    synchronized(gAllHosts) {
      theHostNames = gAllHosts.getAllUTF8Strings();
    }
    SortUtils.sort(theHostNames);
    return theHostNames;
  }

  /**
   * App names are shortened at the first dot, the same way as hosts.
   */
  private static int putApp(String inApp) {
    if (inApp == null || inApp.length() == 0) {
      return -1;
    }
    String theApp = inApp;
    int thePos = inApp.indexOf('.');
    if (thePos > 0) {
      theApp = theApp.substring(0,thePos);
    }
    synchronized(gAllApps) {
      int theAppN = (int)gAllApps.appendUTF8String(theApp);
      if (theAppN == -1) {
        theAppN = (int)gAllApps.getSize() - 1;
      }
      return theAppN;
    }
  }

  /** Get how many unique log apps there are */
  public static int getNApps() {
    synchronized(gAllApps) {
      return (int)gAllApps.getSize();
    }
  }

  /** Get the app for the specifid number*/
  public static String getApp(int inAppN) {
    if (inAppN == -1) {
      return null;
    }
    synchronized(gAllApps) {
      return gAllApps.getUTF8String(inAppN);
    }
  }

  /** Get  an array of all log apps */
  public static String[] getAllApps() {
    String[] theAppNames = null;
    synchronized(gAllApps) {
      theAppNames = gAllApps.getAllUTF8Strings();
    }
    SortUtils.sort(theAppNames);
    return theAppNames;
  }

  private final int mHostN;
  private final int mAppN;


  /**
    * Create a log message including host, application, label and content string
    * @param inSeqN the sequential entry number for this log entry 
    * @param inTime the time for this log entry 
    * @param inMemory the memory for this log entry 
    * @param inHost the source host for this log entry 
    * @param inApp the client application for this log entry 
    * @param inCategory the category for this log entry 
    * @param inLabel the label for this log entry 
    * @param inContent the content for this log entry
    */
  public RemoteLogMessage(long inSeqN, long inTime, long inMemory, 
                          String inHost, String inApp, String inCategory, 
                          String inLabel, String inContent) {
    super(inSeqN, inTime, inMemory, inCategory, inLabel, inContent);
    // The host and app are registered after the superclass has already stored the category and
    // label.
    mHostN = putHost(inHost);
    mAppN = putApp(inApp);
  }

  /**
    * Create a remote log message from a plain log message
    * @param inLogMessage a regular old fashioned log message
    * @param inHost the source uncommon or logging client
    * @param inApp the client application desribing this log entry 
    */
  public RemoteLogMessage(LogMessage inLogMessage, String inHost, String inApp) {
    // Category and label are passed as strings and registered again, which returns numbers from
    // the same shared stores.
    this(inLogMessage.getSeqN(), inLogMessage.getTime(), inLogMessage.getMemory(), 
         inHost, inApp, inLogMessage.getCategory(), inLogMessage.getLabel(), inLogMessage.getContent());
  }

  /** Get the host number for this log message (-1 if none) */
  public int getHostN() {
    return mHostN;
  }

  /** Get the host name (as string) for this log message */
  public String getHost() {
    return getHost(mHostN);
  }

  /** Get the application number for this log message (-1 if none) */
  public int getAppN() {
    return mAppN;
  }

  /** Get the application name (as string) for this log message */
  public String getApp() {
    return getApp(mAppN);
  }

}
