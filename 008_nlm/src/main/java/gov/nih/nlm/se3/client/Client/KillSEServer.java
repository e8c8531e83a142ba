/*
 * Command-line tool that connects to a server at a given host and port and, if it answers, calls
 * haltServer. After a short pause it checks again and prints success or failure.
 */
package gov.nih.nlm.se3.client.Client;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class KillSEServer
  extends SEClient
{
public KillSEServer(
  String         inHost, 
  int            inPort)
{
  super(inHost,inPort);
}

private static void 
usage()
{
  System.out.println();
  System.out.println("Usage:  KillSEServer host port");
  System.out.println();
  System.exit(1);
}

public static void
run(
  String         inHost, 
  int            inPort)
  throws Exception
{
KillSEServer    theKillSEServer;

  theKillSEServer = new KillSEServer(inHost,inPort);

  System.out.println();

  System.out.println("Killing Essie server at " + inHost + ":" + inPort);

  // A server that is already silent needs nothing, so haltServer is called only when the server
  // responds.
  if ( !theKillSEServer.isServerResponding() ) 
    System.out.println("  Server not responding - no kill necessary");
  else
    {
    theKillSEServer.haltServer();

    // --- Wait briefly before checking whether the server still responds

    try { Thread.currentThread().sleep(500); } catch (Exception e) { }

    if ( !theKillSEServer.isServerResponding() ) 
      System.out.println("  Server dead - success");
    else
      System.out.println("  Server still responding - failure");
    }
}

public static void
main(String[] inArgs)
{
  try
    {
    try
      {
      if ( inArgs.length != 2 )
        usage();

      String          theHost;
      int             thePort;

      theHost = inArgs[0];

      // A non-numeric port throws here; the finally still closes logging, and the outer catch
      // reports the error and exits with status 1.
      thePort = Integer.parseInt(inArgs[1]);

      run(theHost,thePort);
      }
    finally
      {
      EventLog.closeAllLogging();
      }
    }
  catch (Throwable e)
    {
    System.err.println(ExceptionUtils.report(e));

    System.exit(1);
    }
}
}
