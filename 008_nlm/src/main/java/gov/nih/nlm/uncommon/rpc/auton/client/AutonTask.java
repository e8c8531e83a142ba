/*
 * Base for the Auton command-line tasks. It sets up process-wide logging and holds the single
 * client connection that subclasses open with openClient and reach through getClient. It also
 * offers helpers that log a remote directory listing and run a remote Linux command, failing on a
 * non-success exit code. openClient must succeed before list or doLinuxCommand are called, since
 * both use the stored client.
 */
package gov.nih.nlm.uncommon.rpc.auton.client;

import gov.nih.nlm.uncommon.rpc.auton.beans.FileStatus;
import gov.nih.nlm.uncommon.rpc.auton.beans.HostPort;
import gov.nih.nlm.uncommon.rpc.auton.beans.JobResult;
import gov.nih.nlm.uncommon.rpc.auton.beans.LinuxJobDesc;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogSender;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class AutonTask extends ReportUtils{
    //------------------------------------------------------------------------------
    private String mLogName;
    /**
     * Null until openClient runs; each openClient call replaces it, so it always refers to the
     * most recently opened server.
     */
    private AutonClient mClient;
    //------------------------------------------------------------------------------
    public AutonTask(String inLogName){
        mLogName=inLogName;

        // EventLog settings and handlers are static, so constructing any task resets logging for
        // the whole process.
        EventLog.setUseSay(false);
        EventLog.setUseUncommon(true);

        EventLog.clearHandlers();

        // Every log line goes both to a log receiver on localhost port 2471 under this task's name
        // and to the console.
        EventLog.addHandler(new LogSender(mLogName, "localhost", 2471));
        EventLog.addHandler(new LogConsole());
    }
    //------------------------------------------------------------------------------
    public String getLogName(){return mLogName;}
    //------------------------------------------------------------------------------
    public AutonClient getClient(){return mClient;}
    //------------------------------------------------------------------------------
    public void log(String inString) {EventLog.logInfo(mLogName, inString);}
    public void log() {log("");}
    //------------------------------------------------------------------------------
    public FileStatus[] list(String inPath) throws Exception{
        // The directory is looked up relative to the remote work dir ".", and its status is then
        // used to request the listing.
        FileStatus theRemoteProjectDir=mClient.getRemoteFileStatus(inPath, ".");
        FileStatus[] theFileStatuss=mClient.listRemoteDir(theRemoteProjectDir);

        log("  Files in "+theRemoteProjectDir.getDescription()+":");
        for(int i=0; i<theFileStatuss.length; i++){
            if(theFileStatuss[i].getIsDir()){
                // Names are cut to 28 characters and padded to 30 so columns line up; directories
                // show Dir where files show their size.
                log("    "+rightPad(cut(theFileStatuss[i].getFilename(),28),30)+
                    "            Dir   "+
                    theFileStatuss[i].getLastModifiedString());
            } else{
                log("    "+rightPad(cut(theFileStatuss[i].getFilename(),28),30)+
                    leftPad(formatCount(theFileStatuss[i].getFileLength()),15)+"   "+
                    theFileStatuss[i].getLastModifiedString());
            }
        }

        return theFileStatuss;
    }
    //------------------------------------------------------------------------------
    public AutonClient openClient(HostPort inHostPort) throws Exception{
        log();
        log("Open connection to "+inHostPort.toString());
        // Creating the client connects immediately, so an unreachable server throws here, which
        // the retry loops in AutonSwap depend on.
        mClient=new AutonClient(inHostPort);
        log(  "  Server up at: "+mClient.getHostPort().toString()
            +kEOL+"    TotalRAM:   "+ReportUtils.formatMemory(mClient.getTotalRAM())
            +kEOL+"    TotalDisk:  "+ReportUtils.formatMemory(mClient.getTotalDisk())
            +kEOL+"    FreeDisk:   "+ReportUtils.formatMemory(mClient.getFreeDisk())
            +kEOL+"    RootPath:   "+mClient.getRemoteRootPath());

        log();
        log("Work dir at start");
        list(".");

        return mClient;
    }
    //------------------------------------------------------------------------------
    public AutonClient openClient(String inHost, int inPort) throws Exception{
        return openClient(new HostPort(inHost, inPort));
    }
    //------------------------------------------------------------------------------
    public void doLinuxCommand(String inTitle, String inProjectPath, String inCommand, String inParams) throws Exception{
        // The job gets 10 minutes and 4 MB, passed as 600000 and 4194304.
        int theMinutes=10;
        int theMeg=4;

        LinuxJobDesc theLinuxJobDesc = new LinuxJobDesc(
                                true, theMinutes*60000, theMeg*1048576, inProjectPath, ".", inCommand, inParams);
        log();
        log(inTitle);
        log("  "+theLinuxJobDesc.report());
        long theJobN=getClient().runRemoteJob(theLinuxJobDesc);
        // The result is read straight after submission and its report logged before the exit code
        // is checked.
        JobResult theJobResult=getClient().getRemoteJobResult(theJobN);
        log();
        log(inTitle+" Results");
        log("  "+theJobResult.report());
        // Any exit code other than the success code, including the failure code, is turned into an
        // exception named after the title.
        if(theJobResult.getExitCode()!=JobResult.kSuccessExitCode)
            throw new RuntimeException(inTitle+" failed");
    }
    //------------------------------------------------------------------------------
}
