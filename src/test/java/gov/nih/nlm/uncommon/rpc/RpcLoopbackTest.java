package gov.nih.nlm.uncommon.rpc;

import gov.nih.nlm.uncommon.rpc.client.BaseClient;
import gov.nih.nlm.uncommon.rpc.server.BaseServer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.net.ServerSocket;

import junit.framework.TestCase;

/**
 * rpc: a client sends XML requests to a server on a free loopback port and gets the server's
 * replies, both its own request and one the server handles itself.
 */
public class RpcLoopbackTest extends TestCase {

  /**
   * The port is free when checked, but it is released before the server binds it.
   */
  static int freePort() throws Exception {
    ServerSocket theSocket = new ServerSocket(0);
    int thePort = theSocket.getLocalPort();
    theSocket.close();
    return thePort;
  }

  public void testRequestAndReply() throws Exception {
    int thePort = freePort();
    BaseServer theServer = new BaseServer(thePort, false) {
      public String getServerName() { return "Loop"; }
      public String getServerVersion() { return "1"; }
      // Only "add" is handled here. Other requests go to the base server, which is what answers
      // getServerName.
      public void handleX2ODataToXML(X2OData inX2OData, StringBuffer inBuffer) {
        if (inX2OData.getTagName().equals("add")) {
          // parseInt throws NumberFormatException when an attribute is missing or not a number.
          int theSum = Integer.parseInt(inX2OData.getAttributeValue("a"))
              + Integer.parseInt(inX2OData.getAttributeValue("b"));
          inBuffer.append("<sum>" + theSum + "</sum>");
        } else {
          super.handleX2ODataToXML(inX2OData, inBuffer);
        }
      }
    };
    Thread theThread = new Thread(theServer, "LoopServer");
    theThread.setDaemon(true);
    theThread.start();
    try {
      BaseClient theClient = new BaseClient("127.0.0.1", thePort) {
        public String getClientName() { return "Loop"; }
        public String getClientVersion() { return "1"; }
      };
      long theDeadline = System.currentTimeMillis() + 10000;
      // The server thread starts asynchronously, so the client polls until the server answers, for
      // at most 10 seconds.
      while (!theClient.isServerResponding()) {
        assertTrue("server did not answer", System.currentTimeMillis() < theDeadline);
        Thread.sleep(100);
      }
      assertEquals("Loop", theClient.getServerName());
      // 2 + 3 comes back as the XML text "<sum>5</sum>".
      assertEquals("<sum>5</sum>", theClient.doXMLToXMLRPC("<add a=\"2\" b=\"3\"/>"));
    } finally {
      theServer.close();
      // The join waits at most 5 seconds, so a server thread that does not stop cannot hang the
      // test.
      theThread.join(5000);
    }
  }
}
