/*
 * Connects to an Auton server and asks it to halt; the kill_auton script that AutonSwap writes
 * runs it with a host and port. Optional arguments override the host and port read from
 * Preferences. Logging is closed even when the run fails, and any error is printed and ends the
 * process with exit status 1.
 */
package gov.nih.nlm.uncommon.rpc.auton.client;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

public class KillAuton extends AutonTask{
    //------------------------------------------------------------------------------
    public static final String kServerHost = Preferences.getString("auton.server.host", "killhost.example");
    public static final int kServerPort=Preferences.getInt("auton.server.port", 20467);
    private static final String kLogName = "KillAuton";

    private String mServerHost;
    private int mServerPort;
    //------------------------------------------------------------------------------
    public KillAuton(String inServerHost, int inServerPort){
        super("KillAuton");
        mServerHost=inServerHost;
        mServerPort=inServerPort;
    }
    //------------------------------------------------------------------------------
    public void run() throws Exception{
        long theStartTime=System.currentTimeMillis();
        log(reportHeader("Kill Auton", theStartTime, true));

        // openClient logs the server's memory, disk and work dir before the halt request is sent.
        openClient(mServerHost, mServerPort).haltServer();

        log(reportFooter(theStartTime));
    }
    //------------------------------------------------------------------------------
    public static void main(String[] args){
        try{
            String theServerHost=kServerHost;
            if(args.length>0)
                theServerHost=args[0];

            int theServerPort=kServerPort;
            if(args.length>1)
                theServerPort=Integer.parseInt(args[1]);

            try{
                new KillAuton(theServerHost, theServerPort).run();
            } finally{
                LogFacility.closeAllLogging();
            }
        } catch(Throwable t){
            System.err.println(ExceptionUtils.report(t));
            System.exit(1);
        }
    }
    //------------------------------------------------------------------------------
}
