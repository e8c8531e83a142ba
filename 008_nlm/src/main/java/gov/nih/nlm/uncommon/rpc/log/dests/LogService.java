package gov.nih.nlm.uncommon.rpc.log.dests;

import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.LogToXML;
import gov.nih.nlm.uncommon.rpc.server.BaseServer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

/**
 *  Keeps the recent log messages in a LogHistory and serves them over RPC on a port, so that a
 *  LogRetriever elsewhere can mirror them: the request
 *  &lt;get_history_after after_msg_n="N"/&gt; is answered with
 *  &lt;history_after after_msg_n="N" last_msg_n="M"&gt;&lt;log_msg_list&gt;...&lt;/history_after&gt;.
 */
public class LogService extends LogHistory {
	/**  Number of messages kept for retrieval */
	public final static int kHistorySize = 1000;

	/**  Converter of messages into XML */
	private static final LogToXML gLogToXML = new LogToXML();

	/**  Name of the service */
	private String mServiceName = null;

	/**  The RPC server answering retrievers */
	private BaseServer mServer = null;

	/**  Serves the history, under the given name, on the given port */
	public LogService(String inServiceName, int inServicePort) {
		// Keeps up to 1000 messages for retrieval.
		super(kHistorySize);
		// Set before the server is made, since the server's getServerName reads it.
		mServiceName = inServiceName;
		mServer = new BaseServer(inServicePort, false) {
			public String getServerName() {
				return (mServiceName == null ? "LogService" : mServiceName);
			}

			public String getServerVersion() {
				return "LogService v1.0";
			}

			public void handleX2ODataToXML(X2OData inX2OData, StringBuffer inBuffer) {
				if (inX2OData.getTagName().equals("get_history_after")) {
					// after_msg_n must be present and numeric.
					long theAfterMsgN = Long.parseLong(inX2OData.getAttributeValue("after_msg_n"));
					HistoryAfter theHistoryAfter = getHistoryAfter(theAfterMsgN);
					// Echoes the after_msg_n of the HistoryAfter and gives last_msg_n, the number
					// of the last message in the reply.
					inBuffer.append("<history_after after_msg_n=\"" + theHistoryAfter.getAfterMsgN()
							+ "\" last_msg_n=\"" + theHistoryAfter.getLastMsgN() + "\">");
					gLogToXML.logMessagesToXML(inBuffer, theHistoryAfter.getHistory(), -1);
					inBuffer.append("</history_after>");
				}
				else {
					// Other requests go to BaseServer's own handling.
					super.handleX2ODataToXML(inX2OData, inBuffer);
				}
			}
		};
		Thread theThread = new Thread(mServer, "LogService");
		// A daemon thread, so serving does not keep the JVM running.
		theThread.setDaemon(true);
		theThread.start();
	}

	/**  The port served */
	public int getServicePort() {
		return mServer.getPort();
	}

	/**  Stops serving and releases the history */
	public void close() {
		// The server is stopped before the history is released; a second close skips it.
		if (mServer != null) {
			mServer.close();
			mServer = null;
		}
		super.close();
	}
}
