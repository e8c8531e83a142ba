package gov.nih.nlm.common.io;

import gov.nih.nlm.common.log.Say;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Thread that captures a data stream (typically STDOUT or STDERR) into a string.
 */
public class StringCaptureThread extends Thread
{
  //------------------------------------------------------------------------
  // CLASS CONSTANTS
  //------------------------------------------------------------------------

  /** SCCS ID. */
  static final String __ID =
    "$Id: StringCaptureThread.java,v 1.1 2005-05-02 17:02:27 userd Exp $";

  /** Class name. */
  static final String ME = StringCaptureThread.class.getName();

  /** Default read buffer size. */
  private static final int kDefaultReadBufferSize = 2048;

  /** Default string buffer size. */
  private static final int kDefaultStringBufferSize = 2048;

  //------------------------------------------------------------------------
  // INSTANCE VARIABLES
  //------------------------------------------------------------------------

  /**
   * The reader for data we read.
   */
  private final Reader mReader;

  /**
   * The string buffer for data we grab.
   */
  private final StringBuffer mStringBuffer;

  /**
   * An exception that was raised while reading the data.
   * Caught and held for someone else's examination/pitiful weeping.
   */
  private Exception mException;

  /**
   * Whether we have closed the input yet.
   */
  private boolean mClosed;

  //------------------------------------------------------------------------
  // CONSTRUCTORS
  //------------------------------------------------------------------------

  /**
   * Constructor for a capture thread reading the specified reader.
   * @param pReader the source to read and capture.
   */
  public StringCaptureThread(Reader pReader)
  {
    mStringBuffer = new StringBuffer(StringCaptureThread.kDefaultStringBufferSize);
    mException = null;
    mClosed = false;
    mReader = pReader;
  }

  /**
   * Constructor for a capture thread reading the specified input stream
   * in the default character encoding.
   * @param pInputStream the source to read and capture.
   */
  public StringCaptureThread(InputStream pInputStream)
  {
    // This constructor uses the platform default charset.
    this(new InputStreamReader(pInputStream));
  }

  /**
   * Constructor for a capture thread reading the specified input stream
   * in the specified character encoding.
   * @param pInputStream the source to read and capture.
   * @param pCharset the char encoding
   */
  public StringCaptureThread(InputStream pInputStream, Charset pCharset)
  {
    this(new InputStreamReader(pInputStream, pCharset));
  }
    
  //------------------------------------------------------------------------
  // PUBLIC INSTANCE METHODS
  //------------------------------------------------------------------------

  /**
   * Garbage collection hook.
   * <p>
   * Framework calls this just before a Java virtual machine
   * finalizes this object.
   * Assures that the reader is closed.
   *
   * @throws Throwable on error
   **/
  protected void finalize()
      throws Throwable
  {
    try
    {
      // The reader is closed even when super.finalize throws.
      super.finalize();
    }
    finally
    {
      this.close();
    }
  }

  /**
   * Gets any exception raised during reading.
   * @return the exception or null if none
   */
  public Exception getException()
  {
    return(mException);
  }

  /**
   * Gets data that were read.
   * Works whether or not the thread is complete.
   * @return the data string (empty if none)
   */
  public String getString()
  {
    // Before join the result may be partial, since the thread may still be appending.
    return(mStringBuffer.toString());
  }

  /**
   * Closes the reader for this thread.
   * Harmless if already closed.
   */
  private synchronized void close()
      throws IOException
  {
    // Synchronized and guarded, so run and finalize closing at the same time never close the
    // reader twice.
    if (!mClosed)
    {
      mClosed = true;
      mReader.close();
    }
  }

  /**
   * Implements the data capture.
   */
  public final void run()
  {
    try
    {
      char[] vReadBuffer = new char[StringCaptureThread.kDefaultReadBufferSize];
      int vNumCharsRead;
      // A read of zero characters appends nothing and the loop goes on; only -1 ends it.
      while ((vNumCharsRead = mReader.read(vReadBuffer)) >= 0)
      {
        mStringBuffer.append(vReadBuffer, 0, vNumCharsRead);
      }
      // The reader is not closed when a read fails, so finalize has to close it then.
      this.close();
    }
    catch (Exception e)
    {
      // The error is kept for the caller to get with getException, after join, instead of escaping
      // the thread.
      mException = e;
      Say.error(StringCaptureThread.ME, 0, e);
    }
  }

  // TEST DRIVER  ==========================================================

  public static void main(String[] pArgs)
    throws Exception
  {
    if (pArgs.length < 1)
    {
      System.err.println("Invoke this with a command to run.");
      System.err.println("Example args: ls -l /usr /foo");
      System.exit(1);
    }

    StringCaptureThread vChildOut = null;
    StringCaptureThread vChildErr = null;
    boolean vCompleted = false;
    int vExitStatus = -1;

    Process vChildProcess = Runtime.getRuntime().exec(pArgs);
    try
    {
      // Closing the child's stdin right away means a child that reads input sees end of file
      // instead of waiting.
      vChildProcess.getOutputStream().close(); // No stdin for the child.

      vChildOut = new StringCaptureThread(vChildProcess.getInputStream());
      // Both streams are drained at the same time so the child cannot block on a full pipe.
      vChildOut.start(); // Ok to start here.
      vChildErr = new StringCaptureThread(vChildProcess.getErrorStream());
      vChildErr.start(); // Ok to start here.

      vExitStatus = vChildProcess.waitFor();
      vCompleted = true;
    }
    finally
    {
      if (!vCompleted)
      {
        // The child is killed only if waiting failed, which closes its pipes so the joins below
        // can finish.
        vChildProcess.destroy();
      }

      // Wait for the capture threads to complete.
      if (vChildOut != null) { vChildOut.join(); }
      if (vChildErr != null) { vChildErr.join(); }
    }

    System.out.println("EXIT STATUS: " + vExitStatus);
    System.out.println("");

    System.out.println("------------------------------");
    System.out.println("STDOUT:");
    System.out.println(vChildOut.getString());
    System.out.println("");

    System.out.println("------------------------------");
    System.out.println("STDERR:");
    System.out.println(vChildErr.getString());
    System.out.println("");
  }
}
