/*
 * Reads a log file, splits it into messages and passes each parsed message to a LogFacility, which
 * queues it for the handlers. The run method drives the loop: readNextMessage asks readNextBytes
 * for the next complete message, which may span several physical lines joined by a trailing "
 * ..." marker. It decodes those bytes as UTF-8 and hands the text to parseMessage, which by
 * default reads fixed columns. Reading stops at end of stream or on a read error, and then the
 * stream and facility are closed. No thread is started here; run executes on whatever thread calls
 * it.
 */
package gov.nih.nlm.uncommon.rpc.log.handlers;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.ServletLogMessage;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.InputStream;

/******************************************************************
 * Reads log messages from a log file, dispatching them to
 * registered handlers.
 */

public class LogReader
    implements Runnable, LogHandlerInterface
{
    /******************************************************************
     ******************************************************************/

    /**
     * Default name for the log facility.
     */
    public static final String            kReader               = "Reader";

    /**
     * Default size of incoming buffer.
     */
    public static final int               kQueueSize            = 100;

    /***
     * Log directory.
     */
    protected static final String         kLogDir               =
        Preferences.getString("uncommon.log.log_dir",".");

    private String                        mFilename             = null;

    private LogFacility                   mLogFacility          = null;


    private InputStream                   mInputStream          = null;

    /**
     * Bytes before mBufferStartDelta have been consumed and are dropped when more room is needed.
     */
    private byte[]                        mStreamBuffer         = null;
    /**
     * Count of valid bytes loaded; each read appends after this index.
     */
    private int                           mNBufferBytes         = 0;
    /**
     * Start of the next unconsumed message in the buffer.
     */
    private int                           mBufferStartDelta     = 0;
    /**
     * One past the line feed that ends the message found by readNextBytes.
     */
    private int                           mBufferEndDelta       = 0;

    /**
     * Cached ten-character date prefix of the last parsed line, with mDateTime holding the
     * start-of-day time parsed from it.
     */
    private String                        mDateString           = "XXX";
    private long                          mDateTime             = -1;

    /**
     * Set at end of stream, on a read failure or by close; every loop here checks it.
     */
    private boolean                       mDone                 = false;

    private static final byte             kLFByte               = 10;
    private static final byte             kCRByte               = 13;

    /******************************************************************
     * Default Constructor.
     */
    public LogReader(String                inFilename,
                     LogFacility           inLogFacility
                    )
        throws Exception
    {
        mFilename      = inFilename;

        // One MiB; a whole message, continuation lines included, must fit in it.
        mStreamBuffer  = new byte[1024*1024];

        mLogFacility   = inLogFacility;

        openInputFile();
    }

    /******************************************************************
     * Constructor.
     */
    public LogReader(String                 inFilename,
                     LogHandlerInterface    inHandler)
        throws Exception
    {this(inFilename, new LogFacility(kReader, kQueueSize, inHandler));
    }

    /******************************************************************
     * Default Constructor, when nothing is yet listening.
     */
    public LogReader(String  inFilename)
        throws Exception
    {this(inFilename, new LogFacility(kReader, kQueueSize));
    }

    /*****************************************************************/
    /*
     * Destructor, close
     */
    protected void finalize()
        throws Throwable
    {
        try
        { close();
        }
        catch(Exception E)
        {}
        super.finalize();
    }

    /********************************************************************/
    /*
     * Get log facility.
     */
    public LogFacility  getFacility()
    { return mLogFacility;
    }

    /******************************************************************
     * Add handler to internal log facility.
     */
    public void addHandler(LogHandlerInterface  inLogHandlerInterface)
    { mLogFacility.addHandler(inLogHandlerInterface);
    }

    /******************************************************************
     * Clear internal log facility's handlers.
     */
    public void clearHandlers()
    { mLogFacility.clearHandlers();
    }

    /*****************************************************************/
    /*
     * Close reader, stopping the read loop.
     */
    public void close()
    { // signal the background thread to stop.
      mDone = true;

      // The whole block depends on the stream being non-null, so a second close, such as the one
      // run makes after its loop, leaves the facility alone.
      if (mInputStream != null)
      { try
        { mInputStream.close();
        }
        catch(Exception E2)
        {}
        mInputStream = null;

        mStreamBuffer  = null;

        // Closing the facility drains its queued messages to the handlers and then closes them.
        mLogFacility.close();
        mLogFacility = null;
      }
    }

    /****************************************************************/
    /*
     * Open the log file, relative to the log directory if no path is given.
     */
    private void openInputFile()
        throws Exception
    {

        // A name with neither a slash nor a backslash is taken relative to the configured log
        // directory, e.g. "app.log" becomes kLogDir + FileUtils.kSlash + "app.log".
        if (mFilename.indexOf("/")<0 &&
            mFilename.indexOf("\\")<0)
            mFilename = kLogDir + FileUtils.kSlash + mFilename;

        // FileUtils waits, with a limit of 60000, for the file to appear before it is opened.
        FileUtils.waitTillExists(mFilename,60000);

        mInputStream   = FileUtils.openBufferedInputStream(mFilename);

        mNBufferBytes     = 0;
        mBufferStartDelta = 0;
        mBufferEndDelta   = 0;

        System.out.println
            (ReportUtils.reportHeader("LogReader opened " + mFilename,
                                      System.currentTimeMillis()
                                     )
            );
    }

    /******************************************************************
     * Parse a fixed-column servlet log line.
     */
    private ServletLogMessage parseServletLogMessage(String  inMessage)
    { if (inMessage.length()<23)
          throw new RuntimeException("Bad timestamp: " + inMessage);

      // The day is parsed again only when the line's leading characters no longer match the cached
      // prefix; otherwise the cached mDateTime is reused.
      if (!inMessage.startsWith(mDateString))
      { mDateString = inMessage.substring(0,10);

        mDateTime = ReportUtils.parseTimeStamp(mDateString + " 00:00:00.000");
      }

      // Columns 11-12, 14-15, 17-18 and 20-22 hold hours, minutes, seconds and milliseconds as
      // ASCII digits; "13:05:09.250" adds 13*3600000 + 5*60000 + 9*1000 + 250 = 47109250 ms to the
      // day start.
      int theHours = 10*(inMessage.charAt(11) - '0') + (inMessage.charAt(12) - '0');
      int theMins  = 10*(inMessage.charAt(14) - '0') + (inMessage.charAt(15) - '0');
      int theSecs  = 10*(inMessage.charAt(17) - '0') + (inMessage.charAt(18) - '0');
      int theMillis= 100*(inMessage.charAt(20) - '0') +
                         10*(inMessage.charAt(21) - '0') +
                            (inMessage.charAt(22) - '0');

      long theTime = mDateTime + theHours*3600000L + theMins*60000L + theSecs*1000L + theMillis;

      long theMemory = 0L;
      // Columns 23 to 31 hold a memory figure with two decimals; spaces and the point are skipped,
      // so "  12.34" builds up 1234.
      for(int i=23; i<32; i++)
      { char theChar = inMessage.charAt(i);

        if (theChar != ' ' && theChar != '.')
           theMemory = 10*theMemory + (theChar - '0');
      }

      // K,M,G,T
      //
      char theUnit = inMessage.charAt(33);

      // The figure is divided by 100 and scaled by 1024 per unit step, e.g. 1234 with 'K' gives
      // round(12.34*1024) = 12636; any other unit character leaves the value in hundredths.
      if (theUnit == 'K')
         theMemory = Math.round( theMemory/100.0 * 1024.0);
      else if (theUnit == 'M')
         theMemory = Math.round( theMemory/100.0 * (1024.0*1024.0));
      else if (theUnit == 'G')
         theMemory = Math.round( theMemory/100.0 * (1024.0*1024.0*1024.0));
      else if (theUnit == 'T')
         theMemory = Math.round( theMemory/100.0 * (1024.0*1024.0*1024.0*1024.0));

      // ###R00001LCU2HHK###S00J4HAAHSU1J###I00005LFSL75

      long theRequestN = -1;
      int thePos = inMessage.indexOf("R", 35);

      if (thePos>=35 && thePos<46)
          theRequestN = ReportUtils.unmod62(inMessage.substring(thePos+1, 46));

      long theSessionN = -1;
      thePos = inMessage.indexOf("S", 46);

      if (thePos>=46 && thePos<57)
          theSessionN = ReportUtils.unmod62(inMessage.substring(thePos+1, 57));

      long theIPN = -1;
      thePos = inMessage.indexOf("I", 57);

      if (thePos>=57 && thePos<68)
          theIPN = ReportUtils.unmod62(inMessage.substring(thePos+1, 68));

      // Host is read from columns 70-80 and category from 81-91, both trimmed of padding.
      String theHost     = inMessage.substring(70,81).trim();

      String theCategory = inMessage.substring(81,92).trim();

      String theLabel;
      String theContent;

      // A line of 108 characters or fewer has only a label; a longer line takes the label from
      // columns 92-107 and the content from 108 on.
      if (inMessage.length()<=108)
      { theLabel = inMessage.substring(92).trim();
        theContent = "";
      }
      else
      { theLabel = inMessage.substring(92,108).trim();
        theContent = inMessage.substring(108).trim();

        // sometimes the content shows up with extraneous
        // text. we cleanse this.
        //
        thePos = theContent.indexOf(kLFByte);
        // Content that contains line feeds, such as a stack trace, is rebuilt line by line.
        if (thePos>=0)
        { // exceptions must be multi-line ... we could have lots
          // of them.
          //
          StringBuffer theBuffer = new StringBuffer();

          while (theContent.length()>0)
          { String theLine = theContent.substring(0, thePos).trim();

            // Trimming the remainder also strips the line feed at thePos, so the next search finds
            // the following break.
            theContent = theContent.substring(thePos).trim();

            // Lines that are empty or only "..." are dropped; the rest lose a leading "...  " and
            // a trailing "  ..." and are joined with '\n'.
            if (theLine.length()>0 && !theLine.equals("..."))
            {
                if (theLine.startsWith("...  "))
                    theLine = theLine.substring(5);

                if (theLine.endsWith("  ..."))
                    theLine = theLine.substring(0, theLine.length() - 5);

                // don't stuff on new line unless something
                // was already there.
                //
                if (theBuffer.length()>0)
                    theBuffer.append('\n');

                theBuffer.append(theLine);
            }

            // With no further line feed the rest becomes the last line, which empties theContent
            // and ends the loop.
            thePos = theContent.indexOf(kLFByte);
            if (thePos<0)
                thePos = theContent.length();
          }

          theContent = theBuffer.toString();
        }
      }

      return new ServletLogMessage
                 (-1, // mLogId,
                  theTime,
                  theMemory,
                  theRequestN, // mRequestNumber
                  theSessionN, // mSessionNumber
                  theIPN, // mIPAddressNumber
                  theHost, // inHost,
                  null, // mVersion
                  theCategory, // mCategory
                  theLabel, // mLabel
                  theContent // mContent
           );
    }

    /******************************************************************
     * A version of parse message that returns "normal" log messages,
     * this one is overridden if you really want to parse even more
     * exotic stuff.
     */
    protected LogMessage parseMessage(String  inMessage)
    { return parseServletLogMessage(inMessage);
    }

    /*****************************************************************/
    /*
     * Load a buffer
     * mNBufferBytes      buffer end
     * mBufferStartDelta  start of the content of interest in the buffer
     * mBufferEndDelta    end of the content of interest in the buffer
     */
    private void loadStreamBuffer()
        throws Exception
    {
        // Reads into the free tail of the buffer; a read that returns zero or -1 bytes sets mDone.
        if (!mDone)
        { int theNRead = mInputStream.read(mStreamBuffer,
                                           mNBufferBytes,
                                           mStreamBuffer.length - mNBufferBytes
                                          );
          if (theNRead>0)
          { mNBufferBytes += theNRead;
          }
          else
          { // nothing more to read.
            //
            mDone = true;
          }
        }
    }

    /**********************************************************************/
    /*
     * Trailing marker of a line that is continued on the next line.
     */
    private static final byte[] kContinuationBytes = new byte[]{' ', ' ', '.', '.', '.'};

    /**********************************************************************/
    /*
     * Ask buffer to load another line, advancing if necessary
     */
    private void readNextBytes()
        throws Exception
    {
        int thePos = mBufferStartDelta;

        while (!mDone)
        { //at end, load more bytes
            //
            if (thePos == mNBufferBytes)
            {
                // move what isn't processed as yet to the front
                //
                if (mBufferStartDelta > 0)
                {
                    // At the end of the loaded bytes, the unconsumed bytes move to the front and
                    // thePos shifts by the same amount; e.g. start 900 with 1000 loaded leaves 100
                    // bytes at 0 and thePos at 100.
                    mNBufferBytes -= mBufferStartDelta;
                    System.arraycopy(mStreamBuffer, mBufferStartDelta,
                                     mStreamBuffer, 0,
                                     mNBufferBytes
                                    );

                    thePos -= mBufferStartDelta;
                    mBufferStartDelta = 0;
                }

                loadStreamBuffer();

                // may now be done, just in case
                //
                continue;
            } // a newline?
            else if (mStreamBuffer[thePos] == kLFByte)
            { // really early newline?
              //
              if (thePos < 5)
              {
                  // A line feed before buffer position 5 cannot have the five-byte marker in front
                  // of it, so it ends the message.
                  mBufferEndDelta = thePos + 1;
                  return;
              }

              // check for wrapping
              //
              int thePos2 = thePos - 1;

              // jump past
              //
              if (thePos2 >= 0 && mStreamBuffer[thePos2] == kCRByte)
                  --thePos2;

              // if the line ends with the continuation marker,
              // the message goes on, don't return
              //
              boolean theContinues = true;
              // Compares the bytes before the line feed, skipping one carriage return, backwards
              // against "  ...", so "abc  ...\r\n" continues the message and "abc\n" ends it.
              for(int i = 0; i < 5; ++i)
              { if (thePos2 < 0 ||
                    mStreamBuffer[thePos2] != kContinuationBytes[4 - i])
                { theContinues = false;
                  break;
                }
                else --thePos2;
              }

              // no need to continue yet?
              if (!theContinues)
              { mBufferEndDelta = thePos + 1;
                // The message ends at the line feed, which it includes; a continued line instead
                // advances thePos and scans on into the next physical line.
                return;
              }
            }

            // try next position
            //
            ++thePos;
        }
    }

    /******************************************************************
     * Read next message from the input stream.
     */
    private LogMessage readNextMessage()
    {
        LogMessage theLogMessage = null;

        while(!mDone)
        { String   theMessage   = null;

          try
          { readNextBytes();

            // When reading is done this returns null, or the value of a failed pass.
            if (mDone)
              return theLogMessage;

            int    theMessageLength = (mBufferEndDelta - mBufferStartDelta);
            if (theMessageLength>0)
            { theMessage = Conversions.bytesToUTF8String
                               (mStreamBuffer,
                                mBufferStartDelta,
                                theMessageLength
                               );

              // Consumes the message bytes, including the line feed, so the next scan starts right
              // after them.
              mBufferStartDelta = mBufferEndDelta;
            }
          }
          catch(Exception E)
          { System.err.println("Failed to read next message:  "
                               + ExceptionUtils.report(E)
                              );
            // A read failure is reported on standard error and stops all further reading.
            mDone = true;
            return theLogMessage;
          }

          if (theMessage == null)
              continue;

          try
          { theLogMessage = parseMessage(theMessage);

            break;
          }
          catch(Exception E)
          { System.err.println("Failed to parse message: "
                               + theMessage.trim() + kEOL
                               + "threw"
                               + ExceptionUtils.report(E)
                              );
            // A line that cannot be parsed is reported and skipped, and reading moves on to the
            // next message.
            continue;
          }
        }

        return theLogMessage;
    }

    /******************************************************************
     * Log messages.
     */
    public void log(LogMessage  inLogMessage)
    { if (inLogMessage != null &&
          mLogFacility != null)
          mLogFacility.log(inLogMessage);
    }

    /******************************************************************
     * The background thread runs in this method.
     */
    public void run()
    { LogMessage theLogMessage;

      while(!mDone)
      { theLogMessage = readNextMessage();

        // At end of stream readNextMessage returns null, which log ignores.
        log(theLogMessage);
      }

      // Once reading stops, this closes the stream and the facility, which also drains any queued
      // messages to the handlers.
      close();
   }
}
