package gov.nih.nlm.common.net.client;

import gov.nih.nlm.common.log.DebugLogSender;
import gov.nih.nlm.common.utils.pool.BasePoolObject;

/**
 * Connection pool whose pooled objects are XmplConnection objects.
 */
public class XmplConnectionPool extends ConnectionPool {

  static final String __ID = "$Id: XmplConnectionPool.java,v 1.4 2003-07-22 18:18:45 asmith Exp $";

  /**
   * Creates a connection pool object
   * <p>
   * @param inHost The host name of the machine to connect to
   * @param inPort The port number to connect to
   */
  public XmplConnectionPool(String inHost, int inPort) {

    super(inHost, inPort);

    DebugLogSender.logDebug("XmplConnectionPool", 2, "Instantiated");

  }


  /**
   * Factory hook for the base pool: each pooled object built here is an XmplConnection carrying
   * the given connection data and id.
   */
  protected synchronized BasePoolObject newPoolObject(String inConnectionData, int inID) {

    return new XmplConnection(inConnectionData, inID);

  }


}
