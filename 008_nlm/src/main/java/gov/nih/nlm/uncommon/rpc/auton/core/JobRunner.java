package gov.nih.nlm.uncommon.rpc.auton.core;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.rpc.auton.beans.JobDesc;
import gov.nih.nlm.uncommon.rpc.auton.beans.JobResult;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.map.LongObjectMapStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class JobRunner extends ReportUtils {
    static final String kLogName = "JobRunner";

    private static Object gNJobsLock = new Object();
    private static long gNJobsStarted = 0;
    private static LongObjectMapStore gJobRunnerMap = 
        new LongObjectMapStore(16);
    
    public static void putJobRunner(long inJobN, JobRunner inJobRunner) {
        synchronized(gJobRunnerMap) {
            gJobRunnerMap.addValue(inJobN, inJobRunner);
        }
    }

    public static JobRunner getJobRunner(long inJobN) {
        synchronized(gJobRunnerMap) {
            return (JobRunner) gJobRunnerMap.getValue(inJobN);
        }
    }

    public static JobRunner[] getAllJobRunners() {
        synchronized(gJobRunnerMap) {
            JobRunner[] theJobRunners = new JobRunner[(int) gJobRunnerMap.getSize()];
            gJobRunnerMap.getAllValues(theJobRunners);
            return theJobRunners;
        }
    }
    
    public static void removeJobRunner(long inJobN) {
        synchronized(gJobRunnerMap) {
            gJobRunnerMap.removeValue(inJobN);
        }
    }

    private long mJobN = -1;
    private long mStartTime = -1;
    private JobDesc mJobDesc = null;
    private Process mProcess = null;
    private StringBuffer mOutputBuffer = null;
    private StringBuffer mErrorBuffer = null;
    private int mExitCode = JobResult.kNotDoneExitCode;
    private JobResult mJobResult = null;
    private volatile boolean mProcessDone = false;
    
    public JobRunner(JobDesc inJobDesc) {
        synchronized(gNJobsLock) {
            mJobN = gNJobsStarted;
            gNJobsStarted++;
            putJobRunner(mJobN, this);
        }
        mJobDesc = inJobDesc;
    }
    
    public long getJobN() {
        return mJobN;
    }
    
    public long getStartTime() {
        return mStartTime;
    }
    
    public JobDesc getJobDesc() {
        return mJobDesc;
    }

    public boolean getIsRunning() {
        return mProcess != null;
    }

    public boolean getIsFinished() {
        return mJobResult != null;
    }

    public JobResult getJobResult() {
        return mJobResult;
    }

    public void halt() {
        if (mProcess != null && mExitCode == JobResult.kNotDoneExitCode) {
            mExitCode = JobResult.kHaltedExitCode;
        }
    }
    
    public void run() {
        try {
            // Make sure working directory exists
            DirUtils.makeDir(mJobDesc.getProjectPath() + "/" +
                    mJobDesc.getWorkingDir(), false);
            
            File theFullWorkingDir = new File(mJobDesc.getProjectPath() + "/" +
                    mJobDesc.getWorkingDir());
            
            EventLog.logEvent(kLogName, "    Starting job " + mJobN + kEOL + 
                    mJobDesc.report(6) + kEOL);
            mStartTime = System.currentTimeMillis();
            mProcess = Runtime.getRuntime().exec(mJobDesc.getCommandLine(),
                    null,
                    theFullWorkingDir); 
            mOutputBuffer = new StringBuffer();
            mErrorBuffer = new StringBuffer();
            // wait up to about a second for streams to become available
            for (int i = 0; i < 10 && mProcess.getInputStream() == null; i++) {
                Thread.sleep(100);
            }
            for (int i = 0; i < 10 && mProcess.getErrorStream() == null; i++) {
                Thread.sleep(100);
            }
    
            final int theMaxOutput = mJobDesc.getMaxOutput();
            final Thread theOutputThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        BufferedReader theOutStream = 
                                new BufferedReader(new InputStreamReader(
                                        mProcess.getInputStream(), "UTF-8"));
                        while (true) {
                            String theLine = theOutStream.readLine();
                            if (theLine != null) {
                                if (mOutputBuffer.length() < theMaxOutput) {
                                    mOutputBuffer.append(cut(theLine, 
                                            theMaxOutput - 
                                                mOutputBuffer.length()));
                                    if (mOutputBuffer.length() < theMaxOutput) {
                                        mOutputBuffer.append('\n');
                                    }
                                }
                            } else {
                                if (mProcess == null || mProcessDone) {
                                    break;
                                }
                                Thread.sleep(100);
                            }
                        }
                        theOutStream.close();
                    } catch (Exception e) {
                        EventLog.logException(kLogName, "Error running job " + 
                                mJobN, e);
                    }
                } 
            }, "JobRunner.Out");
    
            final int theMaxError = 64*256;
            final Thread theErrorThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        BufferedReader theErrStream = 
                                new BufferedReader(new InputStreamReader(
                                        mProcess.getErrorStream(), "UTF-8"));
                        while (true) {
                            String theLine = theErrStream.readLine();
                            if (theLine != null) {
                                if (mErrorBuffer.length() < theMaxError) {
                                    mErrorBuffer.append(cut(theLine, 
                                        theMaxError - mErrorBuffer.length()));
                                    if (mErrorBuffer.length() < theMaxError) {
                                        mErrorBuffer.append('\n');
                                    }
                                }
                            } else {
                                if (mProcess == null || mProcessDone) {
                                    break;
                                }
                                Thread.sleep(100);
                            }
                        }
                        theErrStream.close();
                    } catch (Exception e) {
                        EventLog.logException(kLogName, "Error running job " + 
                                mJobN, e);
                    }
                } 
            }, "JobRunner.Err");
    
            final int theMaxWaitTime = mJobDesc.getMaxWaitTime();
    
            Thread theJobThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(100);
                        while (true) {
                            if (theMaxWaitTime > 0 && System.currentTimeMillis() -
                                    mStartTime > theMaxWaitTime) {
                                mExitCode = JobResult.kTimedOutExitCode;
                            }
                            
                            if (mExitCode != JobResult.kNotDoneExitCode) {
                                // Cancel explicitly. 2=Cancelled, 3=Timeout
                                mProcess.destroy();
                                break;
                            }
                            
                            try {
                                mExitCode = mProcess.exitValue();
                                if (mExitCode != JobResult.kSuccessExitCode) {
                                    mExitCode = JobResult.kFailureExitCode;
                                }
                                break;
                            } catch (IllegalThreadStateException e) {
                                Thread.sleep(1000);
                            }
                        }
                    } catch (Exception e) {
                        mExitCode = JobResult.kFailureExitCode;
    
                        EventLog.logException(kLogName, "Error running job " + 
                                mJobN, e);
                    }
                    
                    mProcessDone = true;
                    // Bounded, since a child the job left running may hold the streams open.
                    try {
                        theOutputThread.join(5000);
                        theErrorThread.join(5000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    
                    String theOutputText = mOutputBuffer.toString().trim();
                    String theErrorText = mErrorBuffer.toString().trim();
                    
                    long theEndTime = System.currentTimeMillis();

                    mJobResult = new JobResult(mJobN, mStartTime, theEndTime, 
                            mExitCode, theOutputText, theErrorText); 
                    mProcess = null;

                    if (mJobResult.getExitCode() != JobResult.kFailureExitCode) {
                        EventLog.logEvent(kLogName, "    Completed job " + 
                                mJobN + " with ExitStatus=" + 
                                mJobResult.getExitStatus());
                    } else {
                        EventLog.logEvent(kLogName, "    Completed job " + 
                                mJobN + " with ExitStatus=" + 
                                mJobResult.getExitStatus() + IOConstants.kEOL + 
                                mJobDesc.report(6) + IOConstants.kEOL +
                                mJobResult.report(6));
                    }
                }
            }, "JobRunner");
            
            theOutputThread.setDaemon(true);
            theErrorThread.setDaemon(true);
            theJobThread.setDaemon(true);
            
            theOutputThread.start();
            theErrorThread.start();
            theJobThread.start();
            
            if (mJobDesc.getWaitForCompletion()) {
                theJobThread.join(theMaxWaitTime);
            }
        } catch (Exception e) {
            EventLog.logException(kLogName, "Error running job " + 
                    mJobN, e);
            throw new RuntimeException(e);
        }
    }

}
