/*
 * Runs a fixed benchmark sequence against one Auton server and logs each step. run opens the
 * client, then install creates a remote benchmarks directory and uploads uncommon.jar into it.
 * Each of the three test methods submits a Java job from that directory running one benchmark main
 * class, waits for the result and logs it. archive then downloads three log files into a local
 * directory for that host. main takes an optional host and port and exits with status 1 on any
 * failure.
 */
package gov.nih.nlm.uncommon.rpc.auton.client;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.auton.beans.JavaJobDesc;
import gov.nih.nlm.uncommon.rpc.auton.beans.JobResult;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/*
 * Steps:
 *   1)  Create benchmarks dir
 *   2)  Put new jar
 *   3)  (On the server) Run Speed Tests
 *   4)  (On the server) Run Size Tests
 *   5)  (On the server) Run Disk Speed Tests
 *   6)  Get reports
 * 
 */


/**
 * Auton Benchmarks.
 */
public class AutonBenchmarks extends AutonTask
{
  // Constants
  public  static final String  kServerHost = Preferences.getString("auton.server.host", "autonhost.example");
  /**
   * Both defaults are read from Preferences once, when the class loads; main uses them only when
   * the matching argument is missing.
   */
  public  static final int     kServerPort = Preferences.getInt("auton.server.port", 20467);
  
  private static final String      kLogName = "AutonBenchmarks";
  
  // Attributes
  private String   mServerHost;
  private int      mServerPort;

  // Factories
  public AutonBenchmarks( String inServerHost,
                          int    inServerPort
                        )
  {
    super(kLogName);
    
    // fill in attributes
    mServerHost = inServerHost;
    mServerPort = inServerPort;
  }

  // Functions
  public void install() throws Exception
  {
    log();
    log( "Create benchmarks dir" );
    getClient().makeRemoteDir( ".", "benchmarks", false );

    log();
    log( "Put new jar" );
    getClient().putRemoteFile( "../uncommon", "uncommon.jar", "benchmarks", true );    
  }
  
  public void speedTests() throws Exception
  {
  	// Because waitForCompletion is true, runRemoteJob waits the max wait time plus half of its
  	// 120000 ms default timeout, so this call may block for 36000000 + 60000 = 36060000 ms;
  	// 16777216 is 2^24, passed as the output limit.
  	JavaJobDesc theJavaJobDesc =
  	  new JavaJobDesc( true, 36000000, 16777216,
                     "benchmarks", ".", "java", "-Xmx1000m", "",    // jvm
  			               "uncommon.jar",                                              // execution jar
                     "gov.nih.nlm.uncommon.util.benchmarks.SpeedTests", // main class
  			               ""                                                           // app params
                   );
  	
  	log();
  	log( "Run Speed Tests" );
    log( "  " + theJavaJobDesc.report() );
  	
  	long theJobN = getClient().runRemoteJob( theJavaJobDesc );
  	
  	// If the server sent the result text with the run_job reply, runRemoteJob cached it, and this
  	// call returns and clears that entry without another request; otherwise it asks the server
  	// with get_job_result.
  	JobResult theJobResult = getClient().getRemoteJobResult( theJobN );
  	
  	log();
  	log( "Speed Test Results" );
    log( "  " + theJobResult.report() );
  }
  
  public void sizeTests() throws Exception
  {
  	JavaJobDesc theJavaJobDesc =
  	  new JavaJobDesc( true, 36000000, 16777216,
                     "benchmarks", ".", "java", "-Xmx1000m", "",    // jvm
  			               "uncommon.jar",                                              // execution jar
                     "gov.nih.nlm.uncommon.util.benchmarks.SizeTests",  // main class
  			               ""                                                           // app params
                   );
  	
  	log();
  	log( "Run Size Tests" );
    log( "  " + theJavaJobDesc.report() );
  	
  	long theJobN = getClient().runRemoteJob( theJavaJobDesc );
  	
  	JobResult theJobResult = getClient().getRemoteJobResult( theJobN );
  	
  	log();
  	log( "Size Test Results" );
    log( "  " + theJobResult.report() );
  }
  
  public void diskSpeedTests() throws Exception
  {
  	JavaJobDesc theJavaJobDesc =
  	  new JavaJobDesc( true, 36000000, 16777216,
                     "benchmarks", ".", "java", "-Xmx4000m", "",    // jvm
  			               "uncommon.jar",                                              // execution jar
                     "gov.nih.nlm.uncommon.io.benchmarks.DiskSpeedTests", // main class
  			               ""                                                           // app params
                   );
    
  	log();
  	log( "Run Disk Speed Tests" );
    log( "  " + theJavaJobDesc.report() );
  	
  	long theJobN = getClient().runRemoteJob( theJavaJobDesc );
  	
  	JobResult theJobResult = getClient().getRemoteJobResult( theJobN );
  	
  	log();
  	log( "Disk Speed Test Results" );
    log( "  " + theJobResult.report() );
  }
  
  public void archive() throws Exception
  {
  	// The per-host subdirectory keeps reports from different servers apart, e.g. host "a" gives
  	// benchmarks/reports_a.
  	String theLocalDir = "benchmarks/reports_" + mServerHost;
  	
  	log();
  	log( "Create local dir" );
  	// The parent benchmarks directory is created before the nested reports directory inside it.
  	getClient().makeLocalDir( ".", "benchmarks", false );
    getClient().makeLocalDir( ".", theLocalDir, false );

    log();
    log( "Get reports" );
  	getClient().getRemoteFile( "benchmarks", "SpeedTests.log", theLocalDir, true );
  	getClient().getRemoteFile( "benchmarks", "SizeTests.log", theLocalDir, true );
  	getClient().getRemoteFile( "benchmarks", "DiskSpeedTests.log", theLocalDir, true );

  	list ( "benchmarks" );
  }
  
  // Run function
  public void run() throws Exception
  {
    long theStartTime = System.currentTimeMillis();
    log( reportHeader("Auton Benchmarks", theStartTime, true) );
    
    // The client has to be opened first, because every later step sends its requests through
    // getClient().
    openClient( mServerHost, mServerPort );
    
    install();
    speedTests();
    sizeTests();
    diskSpeedTests();
  	archive();
    
    log( reportFooter(theStartTime) );
  }

  public static void main(String[] args)
  {
    try
    {
      String theServerHost = kServerHost;
      if (args.length > 0)
      {
        theServerHost = args[0];
      }

      int theServerPort = kServerPort;
      if (args.length > 1)
      {
        // A non-numeric port makes parseInt throw NumberFormatException, which the outer catch
        // reports before exiting with status 1.
        theServerPort = Integer.parseInt( args[1] );
      }
      
      try
      {
        AutonBenchmarks theAutonBenchmarks = new AutonBenchmarks( theServerHost, theServerPort );
        theAutonBenchmarks.run();
      }
      finally
      {
        // Logging is closed in finally, so this runs before the outer catch prints any error to
        // standard error.
        LogFacility.closeAllLogging();
      }
    }
    catch( Throwable e )
    {
      System.err.println( ExceptionUtils.report(e) );
      System.exit(1);
    }      
  }
}
