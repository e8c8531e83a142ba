/*
 * Replaces a running Auton server with a newly uploaded release. run connects to the server on the
 * base port, installs the jars and start/stop scripts under a timestamped auton_<release>
 * directory, and starts the new release on port+1. It then halts the old server, has the port+1
 * server start the new release on the base port, halts the port+1 copy, and prunes old release
 * directories. The inherited client (getClient) and mClientAt1 are the two connections these steps
 * share. The steps must run in the order run calls them, because each relies on the connections
 * and job ids the previous one left behind.
 */
package gov.nih.nlm.uncommon.rpc.auton.client;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.auton.beans.FileStatus;
import gov.nih.nlm.uncommon.rpc.auton.beans.JavaJobDesc;
import gov.nih.nlm.uncommon.rpc.auton.beans.JobResult;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AutonSwap extends AutonTask{
    //------------------------------------------------------------------------------
    public static final String kServerHost = Preferences.getString("auton.server.host", "swaphost.example");
    /**
     * Base port of the long-lived server; the temporary server during a swap listens on this value
     * plus one, e.g. 20467 and 20468.
     */
    public static final int kServerPort=Preferences.getInt("auton.server.port", 20467);
    private static final String kLogName = "AutonSwap";

    private String mServerHost;
    private int mServerPort;

    /**
     * Connection to the temporary server on port+1: set by openNewAt1, used by startNewAt0 and
     * openNewAt0 while the base port is down, and replaced again in haltNewAt1.
     */
    private AutonClient mClientAt1;
    //------------------------------------------------------------------------------
    public AutonSwap(String inServerHost, int inServerPort){
        super(kLogName);
        mServerHost=inServerHost;
        mServerPort=inServerPort;
    }
    //------------------------------------------------------------------------------
    public void installNew(String inNewRelease) throws Exception{
        String theLocalProjectPath=".";
        // Remote paths are relative to the server's root path, so each release gets its own
        // auton_<release> directory beside older ones.
        String theRemoteProjectPath="auton_"+inNewRelease;

        log();
        log("Create run_auton");
        // The script is written locally under a fixed name, uploaded, and then deleted, so only
        // the remote copy remains; it embeds the new release's jar path, so it must be regenerated
        // on every install.
        TextFileUtils.saveTextFile("run_auton",
                                    "#!/bin/sh\n"+
                                    "# This script is run at startup, via rc.local, but can also be run manually\n"+
                                    "\n"+
                                    "# Change to auton work dir\n"+
                                    "cd /export/home/autonuser/work\n"+
                                    "\n"+
                                    "# Start Auton Server\n"+
                                    "java -Xmx600m -classpath auton_"+inNewRelease+"/uncommon.jar gov.nih.nlm.uncommon.rpc.auton.server.AutonServer "+mServerPort+" "+inNewRelease+" &\n"+
                                    "");

        log("Create kill_auton");
        // The companion stop script runs KillAuton from the new jar against this task's host and
        // port.
        TextFileUtils.saveTextFile("kill_auton",
                                    "#!/bin/sh\n"+
                                    "\n"+
                                    "# Change to auton work dir\n"+
                                    "cd /export/home/autonuser/work\n"+
                                    "\n"+
                                    "# Kill Auton Server\n"+
                                    "java -Xmx600m -classpath auton_"+inNewRelease+"/uncommon.jar gov.nih.nlm.uncommon.rpc.auton.client.KillAuton "+mServerHost+" "+mServerPort+" &\n"+
                                    "");

        log();
        log("Put new jar and src");
        // Both jars are read from the current local directory, so the tool must be started where
        // uncommon.jar and uncommon_src.jar sit.
        getClient().putRemoteFile(theLocalProjectPath, "uncommon.jar", theRemoteProjectPath, true);
        getClient().putRemoteFile(theLocalProjectPath, "uncommon_src.jar", theRemoteProjectPath, true);

        log("Put run & kill scripts");
        // Scripts go to the remote work dir itself, not the release directory, so they overwrite
        // the previous release's scripts.
        getClient().putRemoteFile(theLocalProjectPath, "run_auton", ".", true);
        getClient().putRemoteFile(theLocalProjectPath, "kill_auton", ".", true);
        // doLinuxCommand throws if chmod exits with a non-success code, which stops the swap
        // before any server is touched.
        doLinuxCommand("Change run_auton privleges", ".", "chmod", "700 run_auton");//Mark run_auton as executable
        doLinuxCommand("Change kill_auton privleges", ".", "chmod", "700 kill_auton");//Mark kill_auton as executable
        FileUtils.deleteFile("run_auton");
        FileUtils.deleteFile("kill_auton");

        list(theRemoteProjectPath);
    }
    //------------------------------------------------------------------------------
    public long startNewAt1(String inNewRelease) throws Exception{
        String theRemoteProjectPath="auton_"+inNewRelease;
        // The new release first runs on the next port up so that the old server can keep serving
        // until the new one is confirmed up.
        int theServerPort=mServerPort+1;

        JavaJobDesc theJavaJobDesc = new JavaJobDesc(
                            false, 60000, 1048576, theRemoteProjectPath, "..", "java",
                            "-Xmx600m",
                            "",
                            theRemoteProjectPath+"/uncommon.jar",
                            "gov.nih.nlm.uncommon.rpc.auton.server.AutonServer",
                            theServerPort+" "+inNewRelease+" false");

        log();
        log("Run new auton server at "+theServerPort);
        log("  "+theJavaJobDesc.report());
        // The old server launches the job; the returned job id lets openNewAt1 tell a crashed
        // server apart from one that is still starting.
        long theNewJob1=getClient().runRemoteJob(theJavaJobDesc);
        log("  Server started as job "+theNewJob1);
        return theNewJob1;
    }
    //------------------------------------------------------------------------------
    public void openNewAt1(long inNewJob1) throws Exception{
        int theServerPort=mServerPort+1;
        log();
        log("Open connection to new server at "+theServerPort);
        // Up to five connection attempts with a one-second sleep after each failure except the
        // last, so about four seconds of waiting in all.
        for(int i=0; i<5; i++){
            try{
                mClientAt1=new AutonClient(mServerHost, theServerPort);
                break;
            } catch(Exception e){
                JobResult theJobResult=getClient().getRemoteJobResult(inNewJob1);
                // A null result or a non-failure exit code is treated as the server still
                // starting; only the failure exit code aborts early, with the job's error text.
                if(theJobResult!=null && theJobResult.getExitCode()==JobResult.kFailureExitCode)
                    throw new RuntimeException("Server crashed "+theJobResult.getErrorText());

                // On the fifth failed attempt the swap aborts with the old server still running on
                // the base port.
                if(i==4)
                    throw new RuntimeException("Failed to open connection to new server at "+theServerPort);
                else{
                    log("    Tick");
                    Thread.sleep(1000);
                }
            }
        }
        log("  New Server up at: "+mClientAt1.getHostPort().toString());
    }
    //------------------------------------------------------------------------------
    public void haltOldAt0() throws Exception{
        int theServerPort=mServerPort;

        log();
        log("Halt old server at "+theServerPort);
        // The halt request alone does not prove the server stopped, so the loop below keeps
        // probing the port.
        getClient().haltServer();
        for(int i=0; i<5; i++){
            log("    Tick");
            Thread.sleep(1000);
            try{
                // A successful reconnect means the old server is still listening, so it is asked
                // to halt again; a failed connect means the port is free and the loop ends.
                AutonClient theClient=new AutonClient(mServerHost, theServerPort);
                theClient.haltServer();
            } catch(Exception e){
                break;
            }

            // Reaching this test on the fifth pass means the port still accepted connections after
            // about five seconds, so the swap stops rather than starting a second server on the
            // same port.
            if(i==4)
                throw new RuntimeException("Failed to halt old server at "+theServerPort);
        }
        log("  Old server halted");
    }
    //------------------------------------------------------------------------------
    public long startNewAt0(String inNewRelease) throws Exception{
        String theRemoteProjectPath="auton_"+inNewRelease;
        int theServerPort=mServerPort;

        JavaJobDesc theJavaJobDesc = new JavaJobDesc(
                            false, 60000, 1048576, theRemoteProjectPath, "..", "java",
                            "-Xmx600m",
                            "",
                            theRemoteProjectPath+"/uncommon.jar",
                            "gov.nih.nlm.uncommon.rpc.auton.server.AutonServer",
                            theServerPort+" "+inNewRelease);

        log();
        log("Run new auton server at "+theServerPort);
        log("  "+theJavaJobDesc.report());
        // The base-port server was just halted, so the temporary server on port+1 is the one asked
        // to start the job.
        long theNewJob0=mClientAt1.runRemoteJob(theJavaJobDesc);
        log("  Server started as job "+theNewJob0);
        return theNewJob0;
    }
    //------------------------------------------------------------------------------
    public void openNewAt0(long inNewJob0) throws Exception{
        int theServerPort=mServerPort;
        log();
        log("Open connection to new server at "+theServerPort);
        for(int i=0; i<5; i++){
            try{
                // openClient replaces the inherited client, so after this loop getClient() talks
                // to the new base-port server, which removeOld relies on; it also logs server
                // stats and the work dir.
                openClient(mServerHost, theServerPort);
                break;
            } catch(Exception e){
                // The job was started by the server on port+1, so its result is looked up there.
                JobResult theJobResult=mClientAt1.getRemoteJobResult(inNewJob0);
                if(theJobResult!=null && theJobResult.getExitCode()==JobResult.kFailureExitCode)
                    throw new RuntimeException("Server crashed "+theJobResult.getErrorText());

                if(i==4)
                    throw new RuntimeException("Failed to open connection to new server at "+theServerPort);
                else{
                    log("    Tick");
                    Thread.sleep(1000);
                }
            }
        }
        log("  New Server up at: "+getClient().getHostPort().toString());
    }
    //------------------------------------------------------------------------------
    public void haltNewAt1() throws Exception{
        int theServerPort=mServerPort+1;

        log();
        log("Halt new server at "+theServerPort);
        // Same halt-then-probe pattern as haltOldAt0, applied to the temporary server; a
        // successful reconnect also replaces mClientAt1.
        mClientAt1.haltServer();
        for(int i=0; i<5; i++){
            log("    Tick");
            Thread.sleep(1000);
            try{
                mClientAt1=new AutonClient(mServerHost, theServerPort);
                mClientAt1.haltServer();
            } catch(Exception e){
                break;
            }

            if(i==4)
                throw new RuntimeException("Failed to halt new server at "+theServerPort);
        }
        log("  New server halted");
    }
    //------------------------------------------------------------------------------
    public void removeOld() throws Exception{
        log();
        log("Work dir before cleanup");
        // The returned listing of the work dir is reused below to find release directories.
        FileStatus[] theFileStatuss=list(".");

        ArrayList theReleaseList=new ArrayList();
        for(int i=0; i<theFileStatuss.length; i++){
            // Any name containing auton_20 anywhere counts as a release directory, matching the
            // auton_<yyyy...> names that run creates.
            if(theFileStatuss[i].getFilename().indexOf("auton_20")>=0){
                theReleaseList.add(theFileStatuss[i].getFilename());
            }
        }
        String theReleases[]=(String[])theReleaseList.toArray(new String[theReleaseList.size()]);
        // Release names embed a zero-padded yyyy_MM_dd_HH_mm_ss stamp, so ordering them as strings
        // also orders them by creation time.
        SortUtils.sort(theReleases);

        log();
        if(theReleases.length<3)
            log("Keeping old releases");
        else{
            log("Removeing old releases:");
            // Deletes every entry except the last three in sorted order; with 5 releases, indices
            // 0 and 1 go and 2 to 4 stay, and with exactly 3 the loop runs zero times.
            for(int i=0; i<theReleases.length-3; i++){
                log("  Removing old release: "+theReleases[i]);
                getClient().deleteRemoteDir(".", theReleases[i]);
            }
        }

        log();
        log("Work dir at end");
        list(".");
    }
    //------------------------------------------------------------------------------
    public void run() throws Exception{
        long theStartTime=System.currentTimeMillis();
        log(reportHeader("Auton Swap", theStartTime, true));

        // The first connection is to the current server on the base port; it becomes the inherited
        // client that installNew and startNewAt1 use.
        openClient(mServerHost, mServerPort);
        String theOldRelease=getClient().getRelease();
        // The timestamp becomes both the release name passed to the new server and the
        // auton_<release> directory name, to the second.
        String theNewRelease=new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());

        log();
        log("Old release was: "+theOldRelease);
        log("New release will be: "+theNewRelease);

        // Order matters: install, start and confirm the port+1 server, free the base port, restart
        // there via port+1, confirm, halt port+1, then prune.
        installNew(theNewRelease);
        long theNewJob1=startNewAt1(theNewRelease);
        openNewAt1(theNewJob1);
        haltOldAt0();
        long theNewJob0=startNewAt0(theNewRelease);
        openNewAt0(theNewJob0);
        haltNewAt1();
        removeOld();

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
                new AutonSwap(theServerHost, theServerPort).run();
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
