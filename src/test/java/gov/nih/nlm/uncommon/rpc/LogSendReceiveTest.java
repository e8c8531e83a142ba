package gov.nih.nlm.uncommon.rpc;

import gov.nih.nlm.uncommon.rpc.log.dests.LogHistory;
import gov.nih.nlm.uncommon.rpc.log.dests.LogSender;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogReceiver;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;

import java.net.DatagramSocket;

import junit.framework.TestCase;

/**
 * Logging: a message written to a LogSender travels as UDP on loopback to a LogReceiver, which
 * hands it to its handler, here a LogHistory.
 */
public class LogSendReceiveTest extends TestCase {

  public void testMessageSentAndReceived() throws Exception {
    // Binding port 0 and closing the socket finds a free UDP port. Another process could take it
    // before the receiver binds.
    DatagramSocket theProbe = new DatagramSocket(0);
    int thePort = theProbe.getLocalPort();
    theProbe.close();

    LogHistory theHistory = new LogHistory(10);
    LogReceiver theReceiver = new LogReceiver(thePort, theHistory);
    Thread theThread = new Thread(theReceiver, "LogReceiver");
    theThread.setDaemon(true);
    theThread.start();
    LogSender theSender = new LogSender("LogSendReceiveTest", "127.0.0.1", thePort);
    try {
      LogMessage theMessage = new LogMessage(7, System.currentTimeMillis(), 1024L,
          "Event", "unit", "hello over UDP");
      long theDeadline = System.currentTimeMillis() + 10000;
      // UDP may drop a datagram, and the receiver may not be bound yet. So the message is resent
      // every 200 ms until it arrives or 10 seconds pass.
      while (!theHistory.getHasLogMessages()) {
        assertTrue("no message received", System.currentTimeMillis() < theDeadline);
        theSender.log(theMessage);
        Thread.sleep(200);
      }
      // Copies that arrive later do not matter. Only the first message is checked.
      LogMessage theReceived = theHistory.getLogMessages()[0];
      assertEquals("hello over UDP", theReceived.getContent());
      assertEquals("unit", theReceived.getLabel());
      assertEquals("Event", theReceived.getCategory());
      assertEquals(7, theReceived.getSeqN());
    } finally {
      theSender.close();
      theReceiver.abortLogging();
      theReceiver.close();
    }
  }
}
