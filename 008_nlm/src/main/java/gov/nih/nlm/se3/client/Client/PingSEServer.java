/*
 * Command-line tool that builds a client for the given host and port and prints whether the server
 * responds. main requires exactly two arguments and parses the port. It closes logging in a
 * finally before any error is reported and the process exits with status 1.
 */
package gov.nih.nlm.se3.client.Client;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class PingSEServer
  extends SEClient
{
public PingSEServer(
  String         inHost, 
  int            inPort)
{
  super(inHost,inPort);
}

private static void 
usage()
{
  System.out.println();
  System.out.println("Usage:  PingSEServer host port");
  System.out.println();
  // Exiting here ends the process at once, so run is never reached with the wrong number of
  // arguments.
  System.exit(1);
}

public static void
run(
  String         inHost, 
  int            inPort)
  throws Exception
{
  System.out.println();

  System.out.println("Pinging Essie server at " + inHost + ":" + inPort);

PingSEServer    thePingSEServer = new PingSEServer(inHost,inPort);

  if ( !thePingSEServer.isServerResponding() ) 
    System.out.println("  Server NOT responding");
  else
    System.out.println("  Server responding");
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

      // A non-numeric port throws NumberFormatException, which the outer catch reports after
      // logging is closed.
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
