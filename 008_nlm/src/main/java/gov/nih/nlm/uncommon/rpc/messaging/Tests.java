/*
 * Runs a sender and a receiver in one process, with no sockets, to exercise the messaging round
 * trip. Messages pass between the two threads through two static slots, each paired with a
 * ConditionalBlock flag. XmplSender.sendMessage fills gMessage1 and sets gBlock1, then
 * XmplReceiver.receiveMessage waits on gBlock1, takes the message and resets the flag. The reply
 * comes back the same way through gMessage2 and gBlock2. test() sends <hello/> and then <halt/>;
 * MessageReceiver answers a halt tag by calling done(), which ends the receiver's run loop.
 */
package gov.nih.nlm.uncommon.rpc.messaging;

import gov.nih.nlm.uncommon.thread.ConditionalBlock;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Test code.
 */

public class Tests extends ReportUtils
{ 
  /**
   * open and close do nothing because the only channel is the pair of static slots, and the
   * timeout argument is ignored.
   */
  public static class XmplSender extends MessageSender {
    public void open() { }
    public void close() { }
    public String getLogName() { return "XmplSender"; }
    protected void sendMessage ( Message inMessage ) {
      gMessage1 = inMessage;
      gBlock1.set( true );
    }
    protected Message receiveResponse( int inResponseTimeout ) {
      // Waits for the receiver's sendResponse. The slot and flag are cleared before returning so
      // that the next round trip starts from an empty state.
      gBlock2.waitForTrue();
      Message theMessage = gMessage2;
      gMessage2 = null;
      gBlock2.set( false );
      return theMessage;
    }
  }

  public static class XmplReceiver extends MessageReceiver {
    public void open() { }
    public void close() { }
    public String getLogName() { return "XmplReceiver"; }
    protected Message receiveMessage ( int inResponseTimeout ) {
      // Mirror of receiveResponse: waits for sendMessage, then empties gMessage1 and resets
      // gBlock1.
      gBlock1.waitForTrue();
      Message theMessage = gMessage1;
      gMessage1 = null;
      gBlock1.set( false );
      return theMessage;
    }
    protected void sendResponse( Message inMessage ) { 
      gMessage2 = inMessage;
      gBlock2.set( true );
    }
  }

  //  In-memory hand-off of messages between sender and receiver.
  private static ConditionalBlock gBlock1 = new ConditionalBlock( false );
  private static Message gMessage1;
  private static ConditionalBlock gBlock2 = new ConditionalBlock( false );
  private static Message gMessage2;

  // =====================================================================

  /** Tests. */
  public static void test() {
    //  Open receiver.
    new Thread( new XmplReceiver() ).start();
    XmplSender theSender = new XmplSender();
    String theXML;

    theXML = "<hello/>";
    System.out.println( "Client sending XML RPC: " + theXML );
    theXML = theSender.doXMLToXMLRPC( theXML );
    System.out.println( "Client received response: " + theXML );
    System.out.println();
    
    // MessageReceiver handles halt itself by calling done() and replying <halted/>, so the
    // receiver thread leaves its loop after sending that reply.
    theXML = "<halt/>";
    System.out.println( "Client sending XML RPC: " + theXML );
    theXML = theSender.doXMLToXMLRPC( theXML );
    System.out.println( "Client received response: " + theXML );
    System.out.println();

  }

  // =====================================================================

  /** Test code driver. */
  public static void run() throws Exception {
    test();
    System.out.println();
    System.out.println();
    System.out.println();
    System.out.println( "Completed successfully" );
  }

  /** Command-line interface. */
  public static void main( String[] inArgs ) {
    try {
      run();
    } catch ( Throwable throwable ) {
      System.err.println( ExceptionUtils.report( throwable ) );
      // A non-zero exit status marks any failure, after the report is printed.
      System.exit( 1 );
    }
  }
}
