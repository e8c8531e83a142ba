/*
 * Copies all text from a reader into a string buffer on its own thread and then closes the reader.
 * Callers read the text with getString and any failure with getException, normally after join. The
 * stream constructors wrap the stream in an InputStreamReader, using either the platform default
 * charset or the given one. The test harness runs a command and starts one capture thread for its
 * standard output and one for its standard error. It waits for the process and both threads, then
 * prints the exit status and both texts.
 */
package gov.nih.nlm.uncommon.io;

import gov.nih.nlm.common.log.Say;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Monitors a reader and captures whatever data can be read into a StringBuffer.
 * 
 */
public class StringCaptureThread
extends Thread
{
   // /////////////////////////////////////////////////////////////////
   // Constants
   static final String __ID =
      "$Id: StringCaptureThread.java,v 1.1 2006/06/15 22:29:21 devuser Exp $";

   static final String ME = StringCaptureThread.class.getName();

   private static final int kDefaultReadBufferSize = 2048;
   private static final int kDefaultStringBufferSize = 2048;

   // /////////////////////////////////////////////////////////////////
   // Fields
   private final Reader mReader;
   /**
    * StringBuffer is synchronized, so getString can be called from another thread while run
    * appends, but the text is complete only once run has ended.
    */
   private final StringBuffer mStringBuffer;

   /**
    * Set only by the catch in run, so null also means the thread has not failed yet.
    */
   private Exception mException;
   /**
    * Lets close act only once, whether it is reached from run or from finalize.
    */
   private boolean mClosed;

   // /////////////////////////////////////////////////////////////////
   // Constructor
   public StringCaptureThread(Reader pReader) {
      mException = null;
      mClosed = false;

      mStringBuffer = new StringBuffer(kDefaultStringBufferSize);
      mReader = pReader;
   }

   public StringCaptureThread(final InputStream pInputStream) {
      this(new InputStreamReader(pInputStream));
   }

   public StringCaptureThread(final InputStream pInputStream, final Charset pCharset) {
      this(new InputStreamReader(pInputStream, pCharset));
   }

   // /////////////////////////////////////////////////////////////////
   // Instance Methods

   protected void finalize()
   throws Throwable
   {
      try {
         super.finalize();
      }
      finally {
         // Runs even if the superclass finalizer throws, and the mClosed flag makes it a no-op
         // after run has already closed the reader.
         close();
      }
   }

   public Exception getException() {
      return mException;
   }

   public String getString() {
      return mStringBuffer.toString();
   }

   private synchronized void close()
   throws IOException
   {
      if (!mClosed) {
         mClosed = true;
         mReader.close();
      }
   }

   // /////////////////////////////////////////////////////////////////
   // Methods from Thread

   public final void run() {
      try {
         char[] vReadBuffer = new char[kDefaultReadBufferSize];
         int vNumCharsRead;
         // read returns -1 only at end of stream, so a zero-length read appends nothing and the
         // loop continues.
         while((vNumCharsRead = mReader.read(vReadBuffer)) >= 0) {
            mStringBuffer.append(vReadBuffer, 0, vNumCharsRead);
         }
         close(); // Release the reader once EOF is reached.
      }
      catch (Exception e) {
         // The text read before the failure stays in the buffer, and the reader is not closed on
         // this path.
         mException = e;
         Say.error(ME, 0, e);
      }
   }

   // /////////////////////////////////////////////////////////////////
   // Test Harness

   public static void main(String[] pArgs)
   throws Exception
   {
      if (pArgs.length < 1) {
         System.err.println("Invoke this with a command to run.");
         System.err.println("Example args: ls -l /usr /foo");
         System.exit(1);
      }

      StringCaptureThread vChildOut = null;
      StringCaptureThread vChildErr = null;
      boolean vCompleted = false;
      int vExitStatus = -1;

      Process vChildProcess = Runtime.getRuntime().exec(pArgs);
      try {
         // Closing the child's input lets a command that reads input see end of stream rather than
         // wait.
         vChildProcess.getOutputStream().close(); // Not used.
         vChildOut = new StringCaptureThread(vChildProcess.getInputStream());
         vChildOut.start();
         vChildErr = new StringCaptureThread(vChildProcess.getErrorStream());
         vChildErr.start();
         // Both output streams are drained while waiting, so the child cannot stall on a full
         // pipe.
         vExitStatus = vChildProcess.waitFor();
         vCompleted = true;
      }
      finally {
         if (!vCompleted) {
            // Only reached if waitFor did not return normally.
            vChildProcess.destroy();
         }
         //  Wait for the capture threads to finish.
         if (vChildOut != null)
            vChildOut.join();
         // Joining before getString ensures each buffer holds everything its thread read.
         if (vChildErr != null)
            vChildErr.join();
      }

      System.out.println("EXIT STATUS: "+vExitStatus);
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
