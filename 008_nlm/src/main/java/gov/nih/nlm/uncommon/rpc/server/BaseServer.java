/*
 * A TCP server base that accepts client connections and also answers administrative XML requests.
 * run() opens a ServerSocket on the configured port, then accepts sockets until done() is called,
 * either by a halt request or by close(). Each socket is passed to a ServerThread from
 * newServerThread and runs on its own daemon thread. The one-second accept timeout lets the loop
 * recheck the done flag even when no clients arrive. handleX2ODataToXML answers tags for name,
 * version, memory, threads, connections, configuration, announcements and stats, and hands any
 * other tag to MessageHandler. An optional daemon Timer drives heartBeat, which logs a stats line
 * every 60 ticks.
 */
package gov.nih.nlm.uncommon.rpc.server;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.messaging.MessageHandler;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseServer extends MessageHandler implements Runnable {

  /** Error message on failure to open the ServerSocket. */
  public static final String kCannotOpenServerMessage =
      "Cannot open server";
  /** Error message for protocol errors at link level. */
  public static final String kErrorParsingRequestMessage =
      "Error parsing request";
  /** Suffix for server log names; <code>getLogName()</code> is
      <code>getServerName()</code> followed by this suffix. */
  public static final String kLogNameRoot = "Server";

  /** Timeout, in millis, for accepts between termination checks. */
  public static final int kAcceptTimeout = 1000;

  /** Millis between heartbeats. */
  public static final int kHeartBeatInterval = 5000;

  /** Host on which server is running. */
  private String mHost = null;
  /** Port on which server is running. */
  private int mPort = -1;
  /** Controls whether periodic heartbeat log events are generated. */
  private boolean mHasHeartbeat = false;
  /** Log name for server. */
  private String mLogName = null;
  /** The server socket for this server. */
  private ServerSocket mServerSocket = null;
  /** The total number of client connections so far. */
  private int mNServerThreads = 0;
  /** Server announcement. */
  private Announcement mAnnouncement = null;
  /** For exporting server stats as XML. */
  private ServerStatsToXML mServerStatsToXML = null;

  /** Past tense terminal state. */
  private boolean mDone = true;

  /** Timer used for the heartbeat. */
  private Timer mTimer = null;
  /** The number of heartbeat ticks so far. */
  private long mNTicks = -1;




  // =====================================================================

  /** Creates a <code>BaseServer</code> listening to the specified
      port. */
  public BaseServer ( int inPort, boolean inHasHeartbeat ) {
    // Ports outside 1 to 65535 are rejected before any socket exists. Port 0 is refused as well,
    // so the server cannot ask for an ephemeral port.
    if ( (inPort <= 0) || (inPort > 65535) ) {
      throw new RuntimeException(
          "Invalid server port, " + inPort );
    }
    // The host name is read once here, for getHost and the "up" message.
    mHost = ReportUtils.getHostName();
    mPort = inPort;
    mHasHeartbeat = inHasHeartbeat;
    // getServerName runs inside the constructor, before any subclass constructor body. An override
    // must therefore not depend on subclass fields. For example, a server named "Foo" gets the log
    // name "FooServer".
    mLogName = getServerName() + kLogNameRoot;
    // The server starts with an empty announcement stamped with construction time, so hasText() is
    // false until set_announcement supplies text.
    mAnnouncement = new Announcement(
        System.currentTimeMillis(), ""  );
  }

  /** Creates a <code>BaseServer</code> listening to the specified
      port. */
  public BaseServer ( int inPort ) {
    // With this constructor the heartbeat is on.
    this( inPort, true );
  }

  /** Delegates to <code>close()</code>. */
  protected void finalize() throws Throwable {
    try {
      // Exceptions from close are swallowed so that super.finalize still runs.
      close();
    } catch ( Exception exception ) { }
    super.finalize();
  }

  /** Creates a server thread. */
  protected ServerThread newServerThread( Socket inSocket, int inId ) {
    // This is the hook for subclasses to supply their own ServerThread. run passes inId as the
    // number of connections accepted before this one, so ids count up from 0.
    return new ServerThread( this, inSocket, inId );
  }

  /** Returns host on which server is running. */
  public String getHost() { return mHost; }

  /** Returns the port on which server is listening. */
  public int getPort() { return mPort; }

  /** Returns the name for this server. */
  public abstract String getServerName();

  /** Returns the version of this server. */
  public abstract String getServerVersion();

  /** Returns the log name for this server. */
  public String getLogName() { return mLogName; }

  /** Past tense terminal state. */
  public boolean getDone() { return mDone; }

  /** Give status "<code>true</code>". */
  public void done() { mDone = true; }

  /** Opens the server socket and starts the heartbeat, if any.
     @exception RuntimeException The port could not be opened. */
  protected void open() {
    try {
      // The port is bound here rather than in the constructor. A bind failure is rethrown as a
      // RuntimeException, which run's outer handler logs as fatal before close() runs.
      mServerSocket = new ServerSocket( mPort );
      // With this timeout, accept throws an InterruptedIOException after each idle second. The run
      // loop ignores it and rechecks getDone.
      mServerSocket.setSoTimeout( kAcceptTimeout );
      mServerSocket.setReuseAddress( true );
      mServerSocket.setReceiveBufferSize( 16384 );
    } catch ( IOException ioe ) {
      throw new RuntimeException( "Cannot open server", ioe );
    }
    String theUpMessage = getServerName() + " Server up on "
        + mHost + ":" + mPort;
    System.out.println(
      ReportUtils.reportHeader( theUpMessage, System.currentTimeMillis() ) );
    gov.nih.nlm.uncommon.rpc.log.EventLog.logEvent(
        getLogName(), theUpMessage );
    if ( mHasHeartbeat ) {
      // The timer thread is a daemon, so it does not keep the JVM alive.
      mTimer = new Timer( true );  // daemon thread.
      mTimer.schedule(
        new TimerTask() { public void run() {
          // One Timer runs all its tasks on a single thread, so this one-shot task renames that
          // thread for the heartbeat task too.
          Thread.currentThread().setName( "HeartBeat" ); } }, 0 );
      mTimer.schedule(
        new TimerTask() { public void run() {
          // mNTicks starts at -1. The first tick, 5 s after open, passes -1 and logs nothing; the
          // second, at 10 s, passes 0 and logs stats.
          heartBeat( mNTicks++ ); } },
            kHeartBeatInterval, kHeartBeatInterval );
    }
  }

  /** Close the server socket. Safe to call twice. */
  public void close() {
    // The done flag is set first so that the accept loop stops even if the socket close fails.
    done();
    if ( mTimer != null ) {
      // Each field is nulled before it is released, so a second call finds nulls and does nothing.
      Timer theTimer = mTimer;
      mTimer = null;
      theTimer.cancel();
    }
    if ( mServerSocket != null ) {
      ServerSocket theServerSocket = mServerSocket;
      mServerSocket = null;
      try {
        // Closing the listener unblocks a pending accept in run, which throws a SocketException
        // containing "socket closed". run ignores that exception.
        theServerSocket.close();
      } catch ( Exception exception ) { }
      String kDownMessage = getServerName() + " Server down on port "
          + mPort;
      gov.nih.nlm.uncommon.rpc.log.EventLog.logEvent(
          getLogName(), kDownMessage );
      // Give the down message time to be written.
      try {
        Thread.sleep( 500 );
      } catch ( Exception exception ) { }
    }
  }

  /** Perform periodic heartbeat actions. This is invoked once every
      <code>kHeartBeatInterval</code>; stats are logged every 60th tick.
     @param inNTicks           The ordinal of the interval. */
  public void heartBeat( long inNTicks ) {
    // The interval is 5000 ms, so ticks 0, 60, 120 and so on log stats every 300 s.
    if ( inNTicks % 60 == 0 ) {
      gov.nih.nlm.uncommon.rpc.log.EventLog.logInfo(
          "Heartbeat", "Server Stats:"
          + "  UpTime=" + ReportUtils.formatDuration( getUpTimeMillis() )
          + "  RAM=" + ReportUtils.memoryStamp()
          + "  NThreads=" + getNThreads()
          + "  NConnections=" + getNConnections() );
    }
  }


  /** Handles the server's own requests, else delegates to
      <code>super()</code>.
     @see #halt(X2OData,StringBuffer)
     @see MessageHandler#handleX2ODataToXML(X2OData,StringBuffer) */
  public void handleX2ODataToXML( X2OData inX2OData, StringBuffer inBuffer ) {
    String theTagName = inX2OData.getTagName();
    // Tags are compared in order and the first match handles the request. Any tag not listed falls
    // through to MessageHandler.
    if ( theTagName.equals( "halt" ) ) {
      halt( inX2OData, inBuffer );
    } else if (theTagName.equals( "get_name" ) ) {
      inBuffer.append( "<name>"
          + O2XRenderer.escapeXML( getServerName() )
          + "</name>" );
    } else if (theTagName.equals( "get_version" ) ) {
      inBuffer.append( "<version>"
          + O2XRenderer.escapeXML( getServerVersion() )
          + "</version>" );
    } else if (theTagName.equals( "get_up_time" ) ) {
      // Numeric values are written with String.valueOf and need no escaping. Text reports and
      // names go through escapeXML.
      inBuffer.append( "<up_time>"
          + String.valueOf( getUpTimeHrs() )
          + "</up_time>" );
    } else if (theTagName.equals( "get_memory" ) ) {
      inBuffer.append( "<memory>"
          + String.valueOf( getMemory() )
          + "</memory>" );
    } else if (theTagName.equals( "get_max_memory" ) ) {
      inBuffer.append( "<max_memory>"
          + String.valueOf( getMaxMemory() )
          + "</max_memory>" );
    } else if (theTagName.equals( "get_announcement" ) ) {
      getAnnouncement( inX2OData, inBuffer );
    } else if (theTagName.equals( "set_announcement" ) ) {
      setAnnouncement( inX2OData, inBuffer );
    } else if (theTagName.equals( "get_n_threads" ) ) {
      inBuffer.append( "<n_threads>"
          + String.valueOf( getNThreads() )
          + "</n_threads>" );
    } else if (theTagName.equals( "get_threads" ) ) {
      inBuffer.append( "<threads>"
          + O2XRenderer.escapeXML( getThreadsReport() )
          + "</threads>" );
    } else if (theTagName.equals( "get_n_connections" ) ) {
      inBuffer.append( "<n_connections>"
          + String.valueOf( getNConnections() )
          + "</n_connections>" );
    } else if (theTagName.equals( "get_connections" ) ) {
      inBuffer.append( "<connections>"
          + O2XRenderer.escapeXML( getConnectionsReport() )
          + "</connections>" );
    } else if (theTagName.equals( "get_class_path" ) ) {
      inBuffer.append( "<class_path>"
          + O2XRenderer.escapeXML( getClassPathReport() )
          + "</class_path>" );
    } else if (theTagName.equals( "get_preferences" ) ) {
      inBuffer.append( "<preferences>"
          + O2XRenderer.escapeXML( getPreferencesReport() )
          + "</preferences>" );
    } else if (theTagName.equals( "get_configuration" ) ) {
      inBuffer.append( "<configuration>"
          + O2XRenderer.escapeXML( getConfigurationReport() )
          + "</configuration>" );
    } else if (theTagName.equals( "get_server_stats" ) ) {
      getServerStats( inX2OData, inBuffer );
    } else {
      super.handleX2ODataToXML( inX2OData, inBuffer );
    }
  }


  /** Handles halt requests. Logs the halt and invokes
      <code>done()</code>.
     @param  inX2OData            The request.
     @param  inBuffer             Receives <code>&lt;halted/&gt;</code>.
     @see    EventLog#logEvent(String,String)
     @see    #done() */

  public void halt( X2OData inX2OData, StringBuffer inBuffer ) {
    gov.nih.nlm.uncommon.rpc.log.EventLog.logEvent( getLogName(),
        getServerName() + " Server received halt" );
    // A halt only sets the flag. The accept loop notices it within kAcceptTimeout, and this code
    // does not stop connection threads already running.
    done();
    inBuffer.append( "<halted/>" );
  }

  /** Gets memory currently used, in megabytes. */
  public double getMemory() {
    // 1.048576E06 is 1024 × 1024 bytes per megabyte, so 524,288,000 bytes gives 500.0.
    return (double)ReportUtils.memory() / 1.048576E06;
  }

  /** Gets maximum usable memory, in megabytes. */
  public double getMaxMemory() {
    return (double)ReportUtils.maxUsableMemory()
        / 1.048576E06;
  }

  /** Returns the current announcement. */
  public Announcement getAnnouncement() {
    return mAnnouncement;
  }

  /** Appends the current announcement as XML. */
  public void getAnnouncement(
      X2OData inX2OData, StringBuffer inBuffer )
  {
    // The time attribute is raw millis since the epoch, not a formatted date.
    inBuffer.append( "<announcement time=\""
        + mAnnouncement.getTime() + "\">"
        + O2XRenderer.escapeXML( mAnnouncement.getText() )
        + "</announcement>" );
  }

  /** Sets the current announcement to the given one. */
  public void setAnnouncement( Announcement inAnnouncement ) {
    mAnnouncement = inAnnouncement;
    // Announcement trims its text, so text made only of blanks counts as a clear.
    if ( !mAnnouncement.hasText() ) {
      EventLog.logEvent( getLogName(), "Cleared Announcement" );
    } else {
      EventLog.logEvent( getLogName(),
          "Set Announcement:" + kEOL + mAnnouncement.getFullText() );
    }
  }

  /** Sets the current announcement to the given one. */
  public void setAnnouncement(
      X2OData inX2OData, StringBuffer inBuffer )
  {
    // The time attribute is required. If it is missing or not numeric, parseLong throws
    // NumberFormatException and the announcement is not changed.
    long theTime = Long.parseLong(
        inX2OData.getAttributeValue( "time" ) );
    // Null or empty text produces an empty Announcement, which clears the current one.
    String theText = inX2OData.getText();
    setAnnouncement( new Announcement( theTime, theText ) );
    O2XRenderer.addEmptyTag(
        inBuffer, "announcement_set", null, -1 );
  }

  /** Returns the number of active threads. */
  public int getNThreads() {
    // Thread.activeCount only estimates the threads in the calling thread's group.
    return Thread.activeCount();
  }

  /** Returns a report of the active threads and their states. */
  public String getThreadsReport() {
    StringBuffer theBuffer = new StringBuffer();
    // The array has 100 spare slots because threads can start between activeCount and enumerate.
    // enumerate drops threads that don't fit and returns the number it actually stored.
    Thread[] theActiveThreads = new Thread[ Thread.activeCount() + 100 ];
    int theNThreads = Thread.enumerate( theActiveThreads );
    // The first pass finds the longest thread name, which becomes the width of the name column.
    int theMaxNameLength = 0;
    for ( int i = 0; i < theNThreads; i++ ) {
      theMaxNameLength = Math.max(
          theMaxNameLength, theActiveThreads[ i ].getName().length() );
    }
    theBuffer.append( "Active Threads at "
        + ReportUtils.timeStamp() + ":" );
    theBuffer.append( kEOL );
    for ( int i = 0; i < theNThreads; i++ ) {
      // Each row holds a 1-based index padded to 5, the padded name, the priority padded to 3, and
      // then status words.
      theBuffer.append( ReportUtils.leftPad( i + 1, 5 ) );
      theBuffer.append( "  " );
      theBuffer.append( ReportUtils.rightPad(
          theActiveThreads[ i ].getName(), theMaxNameLength ) );
      theBuffer.append( ReportUtils.leftPad(
          theActiveThreads[ i ].getPriority(), 3 ) );
      theBuffer.append( "  " );
      // A dead thread is reported as dead only; interrupted is checked just for live threads.
      if ( !theActiveThreads[ i ].isAlive() ) {
        theBuffer.append( "dead " );
      } else if ( theActiveThreads[ i ].isInterrupted() ) {
        theBuffer.append( "interrupted " );
      }
      if ( theActiveThreads[ i ].isDaemon() ) {
        theBuffer.append( "daemon " );
      }
      theBuffer.append( kEOL );
    }
    return theBuffer.toString(); 
  }

  public int getNConnections() {
    Thread[] theActiveThreads = new Thread[ Thread.activeCount() + 100 ];
    int theNThreads = Thread.enumerate( theActiveThreads );
    int theNConnections = 0;
    for ( int i = 0; i < theNThreads; i++ ) {
      // Connections are counted by name prefix. This works because run names each connection
      // thread after ServerThread.getLogName().
      if ( theActiveThreads[ i ].getName().startsWith( "SvrThrd(" ) ) {
        theNConnections++;
      }
    }
    return theNConnections;
  }

  public String getConnectionsReport() {
    StringBuffer theBuffer = new StringBuffer();
    Thread[] theActiveThreads = new Thread[ Thread.activeCount() + 100 ];
    int theNThreads = Thread.enumerate( theActiveThreads );
    theBuffer.append( "Active Connections at "
        + ReportUtils.timeStamp() + ":" );
    theBuffer.append( kEOL );
    int theNConnections = 0;
    for ( int i = 0; i < theNThreads; i++ ) {
      if ( theActiveThreads[ i ].getName().startsWith( "SvrThrd(" ) ) {
        theNConnections++;
        // The numbering counts matching threads only, so it runs 1, 2, 3 without gaps.
        theBuffer.append( ReportUtils.leftPad( theNConnections, 5 ) );
        theBuffer.append( "  " );
        theBuffer.append( theActiveThreads[ i ].getName() );
        theBuffer.append( kEOL );
      }
    }
    return theBuffer.toString(); 
  }

  public String getClassPathReport() {
    String   theClassPath = System.getProperty( "java.class.path" );
    int      theMaxLength = 0;
    ArrayList thePathList = new ArrayList();
    StringTokenizer theTokenizer = new StringTokenizer(
        theClassPath, System.getProperty( "path.separator" ) );
    while ( theTokenizer.hasMoreTokens() ) {
      String theFilename = theTokenizer.nextToken();
      try {
        // If an entry can't be made canonical, the raw entry is kept and still listed.
        theFilename = FileUtils.getCanonicalFilename( theFilename );
      } catch ( Exception ioe ) {
        // Ignore.
      }
      theMaxLength = Math.max( theMaxLength, theFilename.length() );
      thePathList.add( theFilename );
    }
    // The name column is two characters wider than the longest entry.
    theMaxLength += 2;
    String[] theListings = new String[ thePathList.size() ];
    for ( int i = 0; i < thePathList.size(); i++ ) {
      String theFilename = (String)thePathList.get( i );
      String theListing  = ReportUtils.rightPad(
          theFilename, theMaxLength );
      try {
        File theFile = new File( theFilename );
        theListing += ReportUtils.formatTime( theFile.lastModified() );
        long theLength = theFile.length();
        // A zero length, which File.length also returns for a missing file, shows as 12 blanks
        // instead of a size.
        if ( theLength == 0 ) {
          theListing += ReportUtils.blanks( 12 );
        } else {
          theListing += ReportUtils.leftPad(
              ReportUtils.formatMemory( theLength ), 12 );
        }
        theListings[ i ] = theListing;
      } catch ( Exception ignored ) {
      }
    }
    thePathList = null;
    // The comparator gets the span from theMaxLength to theMaxLength + 23, which is the column
    // where the formatted modification time was appended. Rows are ordered by that text.
    SortUtils.sort( new ArrayComparators.SubstringArrayComparator(
        theListings, theMaxLength, theMaxLength + 23 ) );
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append( "Class Path:" );
    theBuffer.append( kEOL );
    theBuffer.append( "  " );
    theBuffer.append( ReportUtils.rightPad( "Component", theMaxLength ) );
    theBuffer.append( ReportUtils.rightPad( "Created", 23 ) );
    theBuffer.append( ReportUtils.leftPad( "Size", 12 ) );
    theBuffer.append( kEOL );
    for ( int i = 0; i < theListings.length; i++ ) {
      theBuffer.append( "  " );
      theBuffer.append( theListings[ i ] );
      theBuffer.append( kEOL );
    }
    return theBuffer.toString();
  }

  public String getPreferencesReport() {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append( "Preferences:" );
    theBuffer.append( kEOL );
    // One "name=value" line is written per preference name returned by Preferences.
    Iterator theIterator = Preferences.preferenceNames();
    while ( theIterator.hasNext() ) {
      String theName  = (String)theIterator.next();
      String theValue = Preferences.getString( theName );
      theBuffer.append( "  " );
      theBuffer.append( theName );
      theBuffer.append( '=' );
      theBuffer.append( theValue );
      theBuffer.append( kEOL );
    }
    return theBuffer.toString();
  }

  public String getConfigurationReport() {
    StringBuffer theBuffer = new StringBuffer();
    // The configuration report is the class-path report, a blank line, and then the preferences
    // report.
    theBuffer.append( getClassPathReport() );
    theBuffer.append( kEOL );
    theBuffer.append( kEOL );
    theBuffer.append( getPreferencesReport() );
    return theBuffer.toString();
  }

  public ServerStats getServerStats( int inInterval ) {
    // Disk values are set to -1.0, and the recent-stats array is left as makeEmptyRecentStatsArray
    // built it.
    double[]   theStatValues        = ServerStats.makeEmptyStatsArray();
    double[][] theRecentStatsValues =
        ServerStats.makeEmptyRecentStatsArray();
    theStatValues[ ServerStats.kUpTimeStat ] = getUpTimeHrs();
    theStatValues[ ServerStats.kRAMStat ] = getMemory();
    theStatValues[ ServerStats.kMaxRAMStat ] = getMaxMemory();
    theStatValues[ ServerStats.kDiskSpaceStat ] = -1.0;
    theStatValues[ ServerStats.kDiskSizeStat ] = -1.0;
    theStatValues[ ServerStats.kNThreadsStat ] = getNThreads();
    theStatValues[ ServerStats.kNConnectionsStat ] = getNConnections();
    return new ServerStats( theStatValues, theRecentStatsValues,
        inInterval, mAnnouncement );
  }

  public void getServerStats( X2OData inX2OData, StringBuffer inBuffer ) {
    // The interval attribute is converted from its name to an interval by Aggregator before the
    // stats are gathered.
    int theInterval = Aggregator.nameToInterval(
        inX2OData.getAttributeValue( "interval" ) );
    ServerStats theServerStats = getServerStats( theInterval );
    // The renderer is created on the first stats request and reused afterwards.
    if ( mServerStatsToXML == null ) {
      mServerStatsToXML = new ServerStatsToXML();
    }
    mServerStatsToXML.serverStatsToXML( inBuffer, theServerStats, -1 );
  }

  


  /** Accept and dispatch client connections until
      <code>getDone()</code>.
     @see #newServerThread(Socket,int)
     @see ServerThread */
  public void run() {
    try {
      Thread.currentThread().setName( getLogName() );
      // The accept thread runs two priority steps above normal, while connection threads stay at
      // NORM_PRIORITY.
      Thread.currentThread().setPriority( Thread.NORM_PRIORITY + 2 );
      open();
      // mDone is cleared only after open() succeeds, so getDone() stays true before run() and
      // after a failed open.
      mDone = false;
      while ( !getDone() ) {
        try {
          Socket theSocket = mServerSocket.accept();
          theSocket.setSoTimeout( kNoTimeout );
          theSocket.setTcpNoDelay( true );
          theSocket.setSendBufferSize( 65536 );
          theSocket.setReceiveBufferSize( 65536 );
          // A socket accepted after done() was called is not handed to a ServerThread.
          if ( !getDone() ) {
            // The id is the current count, and the counter goes up only after the thread starts,
            // so ids run 0, 1, 2 and so on.
            ServerThread theServerThread = newServerThread(
                theSocket, mNServerThreads );
            Thread theThread = new Thread(
                theServerThread, theServerThread.getLogName() );
            theThread.setPriority( Thread.NORM_PRIORITY );
            // Connection threads are daemons, so they do not keep the JVM alive after the server
            // loop ends.
            theThread.setDaemon( true );
            theThread.start();
            mNServerThreads++;
          }
        } catch ( InterruptedIOException ignored ) {
        } catch ( SocketException socketException ) {
          // Only the "socket closed" error caused by close() is ignored. Other socket errors are
          // logged and the loop goes on.
          if ( socketException.getMessage().indexOf(
            "socket closed" ) >= 0 )
          {
            ;  // ignore the common "closing the listener" error.
          } else {
           gov.nih.nlm.uncommon.rpc.log.EventLog.logException(
               "Non-fatal exception in " + getLogName() + ".run()",
               socketException );
          }
        } catch ( Exception exception ) {
          // Any other per-connection failure is logged, and accepting continues.
          gov.nih.nlm.uncommon.rpc.log.EventLog.logException(
              "Non-fatal exception in " + getLogName() + ".run()",
              exception );
        }
      }
        
    } catch ( Throwable throwable ) {
      // A failure outside the per-accept handler, such as in open(), is fatal. It is logged and
      // rethrown wrapped, and the finally block still closes the server.
      gov.nih.nlm.uncommon.rpc.log.EventLog.logException(
          "Fatal error in " + getLogName() + ".run()", throwable );
      throw new RuntimeException( throwable );
    } finally {
      // close() runs on every exit path, including the normal end of the loop after a halt.
      close();
    }
  }

}
