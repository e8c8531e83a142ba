package gov.nih.nlm.uncommon.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/** A <code>SequenceReader</code> cats together an array of <code>Reader</code>s. **/
public class SequenceReader
extends
Reader
{

   static final String __ID = "$Id: SequenceReader.java,v 1.1 2006/06/15 22:29:21 devuser Exp $";

   static final String ME = SequenceReader.class.getName();


   /**
    * The array is held as given, not copied; readers are closed and left behind in order as
    * mReaderI advances.
    */
   private final Reader[] mReaders;
   private int mReaderI = 0;
   private boolean mClosed = false;

   /** Constructor which takes a Reader[] array. **/
   public SequenceReader(Reader[] pReaders)
   {
      mReaders = pReaders;
   }

   //
   //  Implementation of the abstract methods from Reader:
   //

   public synchronized int read(char[] pBuf, int pOff, int pLen)
   throws IOException
   {
      if (mClosed)
         return -1;

      while(mReaderI < mReaders.length) 
      {
         // Attempt to read from the current reader.
         int vRead = mReaders[mReaderI].read(pBuf, pOff, pLen);
   
         // Success?  Return number of characters read.
         if (vRead == pLen) {
            return vRead;
         }
         else if (vRead == 0) {
            // Nothing read from current reader.  Close and advance to the next one.
            mReaders[mReaderI].close();
            ++mReaderI;
         }
         else if (vRead != -1) {
            return vRead;
         }
         else {
            // EOF for current reader.  Close and advance to the next one.
            mReaders[mReaderI].close();
            ++mReaderI;
         }
      }

      // All readers exhausted; close.
      close();

      //  EOF for all readers.  Return EOF.
      return -1;
   }


   /** Close the stream. Calls close() for each remaining enclosed reader. **/
   public synchronized void close()
   throws IOException
   {
      // Closes only readers not yet consumed; close failures are swallowed so the rest still get
      // closed.
      while(mReaderI < mReaders.length)
      {
         try
         {
            mReaders[mReaderI++].close();
         }
         catch (Exception e)
         {
         }
      }
      mClosed = true;
   }


   //
   //  Test harness
   //

   public static void main(String[] pArgs)
   throws IOException
   {
      //  Turn the args into FileReaders.
      FileReader[] vFileReaders = new FileReader[pArgs.length];
      for(int i = 0; i < pArgs.length; i++)
         vFileReaders[i] = new FileReader(new File(pArgs[i]));

      //  Combine the FileReaders into a SequenceReader.
      SequenceReader vSequenceReader = new SequenceReader(vFileReaders);

      //  Wrap it up with a BufferedReader so we can read line-by-line.
      BufferedReader vBufReader = new BufferedReader(vSequenceReader);

      //  Dump all lines from all files to stdout.
      String vLine;
      while((vLine = vBufReader.readLine()) != null)
         System.out.println(vLine);
   }

}
