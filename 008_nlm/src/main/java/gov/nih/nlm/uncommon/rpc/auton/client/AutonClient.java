package gov.nih.nlm.uncommon.rpc.auton.client;

import gov.nih.nlm.uncommon.rpc.auton.beans.HostPort;
import gov.nih.nlm.uncommon.rpc.auton.beans.JobDesc;
import gov.nih.nlm.uncommon.rpc.auton.beans.JobResult;
import gov.nih.nlm.uncommon.store2.map.LongObjectMapStore;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.util.ArrayList;

public class AutonClient extends TransClient
{
  // Constants
  static final String  kClientName = "Auton";
  static final String  kClientVersion = kClientName + " v0.1";
  
  static final int kDefaultTimeout = 120000;  // 120 sec
  
  static final String kLogName = "AutonClient";
  
  // Running job description
  public static class RunningJob
  {
    private long  mJobN;
    private long  mStartTime;
    private long  mNowTime;

    // Accessors
    public long  getJobN() { return(mJobN); }
    public long  getStartTime() { return(mStartTime); }
    public long  getNowTime() { return(mNowTime); }
    /**
     * Elapsed time is server time at listing minus the job's start, both in the server's units.
     */
    public long  getElapsedTime() { return(mNowTime - mStartTime); }
    
    // Factories
    private RunningJob( long inJobN,
                        long inStartTime,
                        long inNowTime
                      )
    {
      mJobN = inJobN;
      mStartTime = inStartTime;
      mNowTime = inNowTime;
    }
  }
  
  // Job Result cache
  private static LongObjectMapStore  gJobResultMap = new LongObjectMapStore(16);
  
  public static void putJobResult( long inJobN, JobResult inJobResult )
  {
  	synchronized( gJobResultMap )
  	{
  	  gJobResultMap.addValue( inJobN, inJobResult );
  	}
  }
  
  public static JobResult getJobResult( long inJobN )
  {
  	JobResult theJobResult;
  	synchronized( gJobResultMap )
  	{
  	  theJobResult = (JobResult) gJobResultMap.getValue( inJobN );
  	}
  	return(theJobResult);
  }
  
  public static void removeJobResult( long inJobN )
  {
  	synchronized( gJobResultMap )
  	{
  	  gJobResultMap.removeValue( inJobN );
  	}
  }
  
  // Factories
  public AutonClient( HostPort inHostPort )
  {
    super( inHostPort );
  }
  
  public AutonClient( String inHost,
                      int    inPort
                    )
  {
    this( new HostPort(inHost, inPort) );
  }
  
  // Accessors
  public String getClientName() { return(kClientName); }
  public String getClientVersion() { return(kClientVersion); }
  
  // Remote functions
  public String getRelease()
  {
  	// send the get_release command
  	X2OData theX2OData = doXMLCommand( "get_release", null, kDefaultTimeout );
  	if (!theX2OData.getAttributeValue("result").equals("OK"))
  	{
  		throw new RuntimeException( "getRelease failed: " + getHostPort().toString() );
  	}
  	
  	// get the release
  	String theRelease = theX2OData.getAttributeValue("release");
  	
  	return(theRelease);
  }
  
  public long runRemoteJob( JobDesc inJobDesc )
  {
  	// decide timeout
  	int theWaitTime = kDefaultTimeout / 2;
  	if ( inJobDesc.getWaitForCompletion() )
  	{
  	  // A waiting call allows the job's full maximum time plus 60 s of margin; a non-waiting call
  	  // allows only 60 s.
  	  theWaitTime = inJobDesc.getMaxWaitTime() + (kDefaultTimeout / 2);
  	}
  	
  	// build the attributes
  	StringBuffer theAttrBuffer = new StringBuffer();
  	// The job is sent as its toString form, so the server has to parse that format.
  	O2XRenderer.makeAttribute( theAttrBuffer, "job", inJobDesc.toString() );

  	// send the run_job command
  	X2OData theX2OData = doXMLCommand( "run_job", theAttrBuffer, theWaitTime );
  	if (!theX2OData.getAttributeValue("result").equals("OK"))
  	{
  		throw new RuntimeException( "runRemoteJob failed: " + getHostPort().toString() + " " + inJobDesc.report() );
  	}
  	
  	// get the job#
  	long theJobN = Long.parseLong( theX2OData.getAttributeValue("job_n") );
  	
  	// check for a result
  	String theJobResultString = theX2OData.getText();
  	// The server may return the result inline when the job finished during the call; it is cached
  	// until it is collected.
  	if (theJobResultString != null)
  	{
  	  JobResult theJobResult = JobResult.fromString( theJobResultString );

  	  // cache it
  	  putJobResult( theJobN, theJobResult );
  	}
  	
  	return(theJobN);
  }
  
  // Returns
  //   JobResult    = if the job has finished
  //   null         = if the job is still running
  public JobResult getRemoteJobResult( long inJobN )
  {
  	// check for a cached result
  	JobResult theJobResult = getJobResult( inJobN );
  	// A cached result is handed out once and then removed, so a second call asks the server again.
  	if (theJobResult != null)
  	{
  		// clear cache
  		removeJobResult( inJobN );
  		
  		// return result
  		return(theJobResult);
  	}
  	
  	// build the attributes
  	StringBuffer theAttrBuffer = new StringBuffer();
  	O2XRenderer.makeAttribute( theAttrBuffer, "job_n", inJobN );

  	// send the get_job_result command
  	X2OData theX2OData = doXMLCommand( "get_job_result", theAttrBuffer, kDefaultTimeout );
  	if (!theX2OData.getAttributeValue("result").equals("OK"))
  	{
  		throw new RuntimeException( "getRemoteJobResult failed: " + getHostPort().toString() + " " + inJobN );
  	}
  	
  	// get job result
  	String theJobResultString = theX2OData.getText();
  	// No text in the reply means the job is still running; the caller has to poll again.
  	if (theJobResultString == null)
  	{
  		// still running
  		return(null);
  	}
  	
  	// we have a result
  	theJobResult = JobResult.fromString( theJobResultString );
  	
  	// return result
  	return(theJobResult);
  }
  
  public RunningJob[] listRunningJobs()
  {
  	// send the list_running_jobs command
  	X2OData theX2OData = doXMLCommand( "list_running_jobs", null, kDefaultTimeout );
  	if (!theX2OData.getAttributeValue("result").equals("OK"))
  	{
  		throw new RuntimeException( "listRunningJobs failed: " + getHostPort().toString() );
  	}
  	
  	// get the current time
  	long theNowTime = Long.parseLong( theX2OData.getAttributeValue("now") );
  	
  	// get job list
    ArrayList theJobList = theX2OData.getElements("job");
    // Every entry shares the single server "now" timestamp, so elapsed times are measured on the
    // server's clock.
    RunningJob[] theRunningJobs = new RunningJob[theJobList.size()];
    for (int theI = 0; theI < theJobList.size(); theI++)
    {
      X2OData theChildX2OData = (X2OData) theJobList.get(theI);

      // get job#
      long theJobN = Long.parseLong( theChildX2OData.getAttributeValue("job_n") );

      // get the running job start time
      long theStartTime = Long.parseLong( theChildX2OData.getAttributeValue("start") );
      
      // build running job
      theRunningJobs[theI] = new RunningJob( theJobN, theStartTime, theNowTime ); 
    }
  	
  	return(theRunningJobs);
  }
  
  // Returns
  //   JobResult    = if the job has finished
  //   null         = if the job is still running
  public JobResult haltRemoteJob( long inJobN )
  {
  	// check for a cached result
  	JobResult theJobResult = getJobResult( inJobN );
  	// A job that already finished inline returns its cached result without sending a halt to the
  	// server.
  	if (theJobResult != null)
  	{
  		// clear cache
  		removeJobResult( inJobN );
  		
  		// return result
  		return(theJobResult);
  	}
  	
  	// build the attributes
  	StringBuffer theAttrBuffer = new StringBuffer();
  	O2XRenderer.makeAttribute( theAttrBuffer, "job_n", inJobN );

  	// send the halt_job command
  	X2OData theX2OData = doXMLCommand( "halt_job", theAttrBuffer, kDefaultTimeout );
  	if (!theX2OData.getAttributeValue("result").equals("OK"))
  	{
  		throw new RuntimeException( "haltRemoteJob failed: " + getHostPort().toString() + " " + inJobN );
  	}
  	
  	// get job result
  	String theJobResultString = theX2OData.getText();
  	if (theJobResultString == null)
  	{
  		// still running
  		return(null);
  	}
  	
  	// we have a result
  	theJobResult = JobResult.fromString( theJobResultString );
  	
  	// return result
  	return(theJobResult);
  }
}
