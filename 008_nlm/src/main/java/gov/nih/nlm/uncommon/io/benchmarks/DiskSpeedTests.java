/*
 * Benchmarks disk I/O on one scratch file by writing and reading it with buffered streams, with
 * RandomAccessFile, and with several threads each holding its own RandomAccessFile, and logs
 * elapsed milliseconds and MB/sec for each timed pass. run sets up logging, then for each file
 * size calls sequentialAccess and randomAccess with four chunk sizes, then randomAccessCollisions,
 * and finally deletes the file. sequentialAccess must write before it reads, because its read
 * phase reads the file its write phase just made; randomAccess and randomAccessCollisions each
 * create their own file first. Throughput is always bytes moved times 1000, divided by 1,048,576
 * times the elapsed ms, with the elapsed time floored at 1 ms so the division never divides by
 * zero.
 */
package gov.nih.nlm.uncommon.io.benchmarks;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFile;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.dests.LogSender;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class DiskSpeedTests extends ReportUtils
{
    static final String kFilename = "./Test.dat";
    /**
     * run multiplies the size by 10 while it stays at or below kMaxFileSize, so exactly two sizes
     * are tested: 1e8 and 1e9 bytes.
     */
    static final long kMinFileSize = (long)1e8;
    static final long kMaxFileSize = (long)1e9;
    static final String kLogName = "DiskSpeedTests";
    /**
     * Mode values are compared numerically: IOThread opens "r" only for kReadOnlyMode and writes
     * only when the mode is at least kReadWriteMode, so kReadMixedMode opens the file "rw" but
     * only ever reads.
     */
    static final int kReadOnlyMode = 0;
    static final int kReadMixedMode = 1;
    static final int kReadWriteMode = 2;

    //------------------------------------------------------------------------
    //  setupLogging
    //------------------------------------------------------------------------
    public static void setupLogging() throws Exception
    {
        EventLog.setUseSay(false);
        EventLog.setUseUncommon(true);
        EventLog.clearHandlers();
        // Every message from log goes to all three handlers: a stamped log file named after
        // kLogName, a sender to port 2471 on localhost, and the console.
        EventLog.addHandler(new LogFile(kLogName + ".log", LogFormatter.kStampedReportStyle));
        EventLog.addHandler(new LogSender(kLogName, "localhost", 2471));
        EventLog.addHandler(new LogConsole());
    }

    //------------------------------------------------------------------------
    //  log
    //------------------------------------------------------------------------
    public static void log(String inString)
    {
        // Every benchmark line is logged as info under the kLogName source, so all output of this
        // class shares one log name.
        EventLog.logInfo(kLogName, inString);
    }

    //------------------------------------------------------------------------
    //  log
    //------------------------------------------------------------------------
    public static void log()
    {
        log("");
    }

    //------------------------------------------------------------------------
    //  sequentialAccess
    //------------------------------------------------------------------------
    public static void sequentialAccess(String inFilename,
                                        long inFileSize,
                                        int inChunkSize)
        throws Exception
    {
        // Each sequential pass is repeated for buffer sizes from 256 bytes up to 256 KiB, so the
        // log shows how the stream buffer size affects speed for a fixed chunk size.
        int[] kBufferSizes = {256, 1024, 4096, 16384, 65536, 256*1024};

        byte[] theBytes = new byte[inChunkSize];
        for (int i=0; i<inChunkSize; i++)
        {
            // The cast keeps only the low 8 bits, so the chunk holds the repeating pattern 0..255,
            // then -128..127 as signed bytes.
            theBytes[i] = (byte) i;
        }

        log();
        log("Sequential write of a new " + formatCount(inFileSize) + " byte file in " + formatCount(inChunkSize) + " byte chunks using BufferedOutputStream");
        for (int n=0; n<kBufferSizes.length; n++)
        {
            int theBufferSize = kBufferSizes[n];

            // Deleting first makes each pass write a brand-new file instead of overwriting the one
            // from the previous buffer size.
            FileUtils.deleteFile(inFilename);
            BufferedOutputStream theBufferedOutputStream = new BufferedOutputStream(new FileOutputStream(inFilename), theBufferSize);
            // Integer division drops any remainder: for 1e8 bytes in 1,000,000-byte chunks this is
            // 100 chunks, and every size/chunk pair used by run divides evenly.
            long theNChunks = inFileSize/inChunkSize;

            long theStartTime = System.currentTimeMillis();
            for (int i=0; i<theNChunks; i++)
            {
                theBufferedOutputStream.write(theBytes, 0, inChunkSize);
            }
            // The clock stops before close, so whatever is still in the stream buffer when the
            // loop ends is flushed by close outside the timed span.
            long theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
            theBufferedOutputStream.close();

            // Example: 100 chunks of 1,000,000 bytes in 500 ms gives 1e8*1000/(1,048,576*500),
            // about 190.7 MB/sec.
            double theThroughput = (double)theNChunks*1000*(double)inChunkSize/((double)(1024*1024)*(double)theElapsedTime);

            log(leftPad(theBufferSize, 10) + " byte buffer" + leftPad(theElapsedTime, 12) + " ms" +  leftPad(formatDouble(theThroughput), 12) + " MB/sec");
        }

        log();
        log("Sequential read of an existing " + formatCount(inFileSize) + " byte file in " + formatCount(inChunkSize) + " byte chunks using BufferedInputStream");
        for(int n=0; n<kBufferSizes.length; n++)
        {
            int theBufferSize = kBufferSizes[n];
            // Each buffer size is read three times, each time through a fresh stream from the
            // start of the file, so run-to-run differences appear in the log.
            for (int m=0; m<3; m++)
            {
                BufferedInputStream theBufferedInputStream = new BufferedInputStream(new FileInputStream(inFilename), theBufferSize);
                long theNChunks = inFileSize/inChunkSize;

                long theStartTime = System.currentTimeMillis();
                for (int i=0; i<theNChunks; i++)
                {
                    theBufferedInputStream.read(theBytes, 0, inChunkSize);
                }
                long theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
                theBufferedInputStream.close();

                double theThroughput = (double)theNChunks*1000*(double)inChunkSize/((double)(1024*1024)*(double)theElapsedTime);

                log(leftPad(theBufferSize, 10) + " byte buffer" + leftPad(theElapsedTime, 12) + " ms" +  leftPad(formatDouble(theThroughput), 12) + " MB/sec");
            }
        }

        log();
        // This line is only a logged statement; no overwrite pass is timed here.
        log("Sequential overwrite of an existing file in using BufferedOutputStream occurs at the same speed as writing a new file");
        log();

        log();
    }

    //------------------------------------------------------------------------
    //  randomAccess
    //------------------------------------------------------------------------
    public static void randomAccess(String inFilename,
                                    long inFileSize,
                                    int inChunkSize)
        throws Exception
    {
        byte[] theBytes = new byte[inChunkSize];
        for (int i=0; i<inChunkSize; i++)
        {
            theBytes[i] = (byte) i;
        }

        // theNRepeats is both the chunk count for the initial sequential write and the seek count
        // for each random pass, so a random pass moves as many bytes as the file holds; for 1e9
        // bytes in 1000-byte chunks that is 1,000,000 seeks.
        long theNRepeats = inFileSize/inChunkSize;

        // The file is removed so the sequential write below builds it from zero length to exactly
        // inFileSize bytes before any seek touches it.
        FileUtils.deleteFile(inFilename);

        log();
        log("Forcing disk cache flush by using new RandomAceess file");
        log("Sequential write of " + formatCount(inChunkSize) + " byte chunks " + formatCount(theNRepeats) + " times to create a " + formatCount(inFileSize) + " byte file using RandomAccessFile");
        RandomAccessFile theFile = new RandomAccessFile(inFilename, "rw");

        long theStartTime = System.currentTimeMillis();
        for (int i=0; i<theNRepeats; i++)
        {
            theFile.write(theBytes, 0, inChunkSize);
        }
        long theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
        theFile.close();
        double theThroughput = (double)theNRepeats*1000*(double)inChunkSize/((double)(1024*1024)*(double)theElapsedTime);
        log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " MB/sec");


        log();
        log("Seek and write " + formatCount(inChunkSize) + " byte chunks " + formatCount(theNRepeats) + " times to a " + formatCount(inFileSize) + " byte file using RandomAccessFile");
        // Three timed seek-and-write passes follow, each reopening the file "rw" so each pass
        // starts on a new handle.
        for (int n=0; n<3; n++)
        {
            theFile = new RandomAccessFile(inFilename, "rw");
            theStartTime = System.currentTimeMillis();
            for (int i=0; i<theNRepeats; i++)
            {
                // The seek bound is the file size minus one chunk, floored at 1 and cast to int;
                // for 1e9 - 1000 = 999,999,000 it fits below Integer.MAX_VALUE (2,147,483,647).
                int theIndex = RandomUtils.randomIndex((int)Math.max(1, inFileSize - inChunkSize));
                theFile.seek(theIndex);
                theFile.write(theBytes, 0, inChunkSize);
            }
            theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
            theFile.close();
            theThroughput = (double)theNRepeats*1000*(double)inChunkSize/((double)(1024*1024)*(double)theElapsedTime);
            log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " MB/sec");
        }

        log();
        log("Seek and read " + formatCount(inChunkSize) + " byte chunks " + formatCount(theNRepeats) + " times in a " + formatCount(inFileSize) + " byte file using RandomAccessFile");
        for (int n=0; n<3; n++)
        {
            // Read passes open the file "r", since they only seek and read.
            theFile = new RandomAccessFile(inFilename, "r");
            theStartTime = System.currentTimeMillis();
            for (int i=0; i<theNRepeats; i++)
            {
                int theIndex = RandomUtils.randomIndex((int)Math.max(1, inFileSize - inChunkSize));
                theFile.seek(theIndex);
                theFile.read(theBytes, 0, inChunkSize);
            }
            theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
            theFile.close();
            theThroughput = (double)theNRepeats*1000*(double)inChunkSize/((double)(1024*1024)*(double)theElapsedTime);
            log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " MB/sec");
        }

        log();

        log();
    }


    //------------------------------------------------------------------------
    //  IOThread
    //------------------------------------------------------------------------
    static class IOThread extends Thread
    {
        /**
         * Each thread holds its own RandomAccessFile, so threads never share a file pointer; seek
         * and read/write on one handle cannot be disturbed by another thread.
         */
        private RandomAccessFile mFile = null;
        private int mMode = -1;
        private long mFileSize = -1;
        private int mChunkSize = -1;
        private byte[] mBytes = null;
        /**
         * Holds the first failure from the constructor or from run; close rethrows it, which is
         * how errors in a worker thread reach the caller after join.
         */
        private Exception mException = null;

        public IOThread(String inFilename,
                        int inMode,
                        long inFileSize,
                        int inChunkSize)
        {
            // Open failures are stored rather than thrown, so a thread whose file did not open
            // still starts, does nothing in run, and reports the failure at close.
            try
            {
                if (inMode == kReadOnlyMode) 
                {
                    mFile = new RandomAccessFile(inFilename, "r");
                }
                else 
                {
                    mFile = new RandomAccessFile(inFilename, "rw");
                }
                mMode = inMode;
                mFileSize = inFileSize;
                mChunkSize = inChunkSize;
                // mBytes is never filled, so writes in kReadWriteMode store zero bytes.
                mBytes = new byte[mChunkSize];
            }
            catch (Exception e)
            {
                mException = e;
            }
        }

        @Override
        public void run()
        {
            if (mException == null)
            {
                // The cast applies to mFileSize before dividing; for the 1e9-byte file and
                // 100,000-byte chunks this gives 10,000 operations per thread.
                int theNRepeats = (int)mFileSize/mChunkSize;

                try
                {
                    for (int i=0; i<theNRepeats; i++)
                    {
                        int theIndex = RandomUtils.randomIndex((int)Math.max(1, mFileSize - mChunkSize));
                        mFile.seek(theIndex);
                        // A write is chosen only in kReadWriteMode and only when randomIndex(2) is
                        // nonzero; every other operation, including all in kReadMixedMode, is a
                        // read.
                        if ((mMode >= kReadWriteMode) && (RandomUtils.randomIndex(2) != 0))
                        {
                            mFile.write(mBytes, 0, mChunkSize);
                        }
                        else
                        {
                            mFile.read(mBytes, 0, mChunkSize);
                        }
                    }
                }
                catch (Exception e)
                {
                    mException = e;
                }
            }
        }

        public void close() throws Exception
        {
            // When an exception was stored, it is thrown before mFile.close runs, so that handle
            // is left open; mFile is null when the constructor's open failed.
            if (mException != null)
            {
                throw mException;
            }
            mFile.close();
        }
    }

    //------------------------------------------------------------------------
    //  randomAccessCollisions
    //
    //  Measures random access throughput with several threads sharing one
    //  file, in read-only, write-enabled read, and mixed read/write modes.
    //------------------------------------------------------------------------
    public static void randomAccessCollisions(String inFilename)
        throws Exception
    {
        // The thread tests use fixed sizes: a 1e9-byte file in 100,000-byte chunks, so 10,000
        // chunks per sequential write and per thread.
        long theFileSize = (long)1e9;
        int theChunkSize = 100000;

        long theNRepeats = theFileSize/theChunkSize;

        // The 1 MiB pattern buffer is larger than a chunk; only its first theChunkSize bytes are
        // written.
        byte[] theBytes = new byte[1024*1024];
        for (int i=0; i<1024*1024; i++)
        {
            theBytes[i] = (byte) i;
        }

        log();
        log("Forcing disk cache flush by using new file");
        log("Sequential write of " + formatCount(theChunkSize) + " byte chunks " + formatCount(theNRepeats) + " times to create a " + formatCount(theFileSize) + " byte file using RandomAccessFile");
        RandomAccessFile theFile = new RandomAccessFile(inFilename, "rw");

        long theStartTime = System.currentTimeMillis();
        for (int i=0; i<theNRepeats; i++)
        {
            theFile.write(theBytes, 0, theChunkSize);
        }
        long theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
        theFile.close();
        double theThroughput = (double)theNRepeats*1000*(double)theChunkSize/((double)(1024*1024)*(double)theElapsedTime);
        log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " MB/sec");

        log();
        log();
        for (int theMode=kReadOnlyMode; theMode<3; theMode++)
        {
            // nn runs from -1 to 10 and n is floored at 1, so the single-thread case runs three
            // times (nn = -1, 0, 1) before 2 through 10 threads are tried.
            for (int nn=-1; nn<=10; nn++)
            {
                int n = Math.max(1, nn);

                log();
                String thePrefix = "";
                if (theMode == kReadOnlyMode)
                {
                    thePrefix = "Seek and read ";
                }
                else if (theMode == kReadMixedMode)
                {
                    thePrefix = "Seek and read (write enabled) ";
                }
                else if (theMode == kReadWriteMode)
                {
                    thePrefix = "Seek, read, and write ";
                }
                log(thePrefix + formatCount(theChunkSize) + " byte chunks " + formatCount(theNRepeats) + " times to a " + formatCount(theFileSize) + " byte file using RandomAccessFile with " + n + " threads");
                IOThread[] theThreads = new IOThread[n];
                for (int m=0; m<n; m++)
                {
                    // All threads are constructed, and so open their files, before the clock
                    // starts, so file opening is not timed.
                    theThreads[m] = new IOThread(inFilename, theMode, theFileSize, theChunkSize);
                }
                theStartTime = System.currentTimeMillis();

                // Every thread is started before any join, so they run concurrently; the join loop
                // ends only when the slowest thread is done.
                for (int m=0; m<n; m++)
                {
                    theThreads[m].start();
                }
                for (int m=0; m<n; m++)
                {
                    theThreads[m].join();
                }
                theElapsedTime = Math.max(1, System.currentTimeMillis() - theStartTime);
                for (int m=0; m<n; m++)
                {
                    // close rethrows the first stored worker exception, which aborts the whole
                    // benchmark; threads after it in the array are then left unclosed.
                    theThreads[m].close();
                }
                // Each thread moves about theFileSize bytes, so the total is theFileSize*n; 10
                // threads in 20,000 ms gives 1e10*1000/(1,048,576*20,000), about 476.8 MB/sec.
                theThroughput = (double)theFileSize*1000*n/((double)(1024*1024)*(double)theElapsedTime);
                log(leftPad(theElapsedTime, 12) + " ms" + leftPad(formatDouble(theThroughput), 12) + " MB/sec");
            }
        }

        log();
        log();
    }

    //------------------------------------------------------------------------
    //  BufferedUTF8InputFile
    //------------------------------------------------------------------------
    static class BufferedUTF8InputFile
    {
        /**
         * Reads a file through a 1 MiB byte block and splits it at '\n' bytes, returning raw line
         * bytes; mBlockDelta is the start of unconsumed data and mNBytesInBlock the end of valid
         * data in the block.
         */
        private RandomAccessFile mInputFile;
        private long mFileLength;
        private long mFileOffset;
        private byte[] mBlockBuffer;
        private int mBlockDelta;
        private int mNBytesInBlock;

        //--------------------------------------------------------------------
        //  BufferedUTF8InputFile
        //--------------------------------------------------------------------
        public BufferedUTF8InputFile(String inFilename) throws Exception
        {
            mInputFile = new RandomAccessFile(inFilename, "r");
            mFileLength = mInputFile.length();
            mFileOffset = 0;
        }

        //--------------------------------------------------------------------
        //  readBlock
        //--------------------------------------------------------------------
        private void readBlock() throws Exception
        {
            // Bytes between mBlockDelta and mNBytesInBlock have not yet been returned as a line,
            // so they are moved to the front of the block before refilling.
            int theNBytesLeft = mNBytesInBlock - mBlockDelta;
            if (theNBytesLeft > 0)
            {
                System.arraycopy(mBlockBuffer, mBlockDelta, mBlockBuffer, 0, theNBytesLeft);
            }
            mBlockDelta = 0;

            // The read fills the rest of the 1 MiB block, capped by what remains in the file.
            // Example: with 1000 bytes kept, up to 1,047,576 new bytes are read; at end of file
            // this is 0 and the block only shrinks.
            int theNBytesToRead = (int)Math.min(mFileLength - mFileOffset, 1024*1024 - theNBytesLeft);
            mInputFile.read(mBlockBuffer, theNBytesLeft, theNBytesToRead);
            mFileOffset += theNBytesToRead;
            mNBytesInBlock = theNBytesLeft + theNBytesToRead;
        }

        //--------------------------------------------------------------------
        //  readLine
        //--------------------------------------------------------------------
        private int readLine(byte[] ioLineBytes) throws Exception
        {
            // The block is allocated on the first readLine call rather than in the constructor;
            // both counters then start at 0 so the first refill reads from the file start.
            if (mBlockBuffer == null)
            {
                mBlockBuffer = new byte[1024*1024];
                mBlockDelta = 0;
                mNBytesInBlock = 0;
            }

            // Refilling only when fewer than 4096 unconsumed bytes remain avoids shifting the
            // block on every call while keeping at least 4 KiB of look-ahead for the newline scan.
            if ((mNBytesInBlock - mBlockDelta) < 4096)
            {
                // Read in more data for this block
                readBlock();
            }

            // Assumes the block holds at least one full line of data
            for (int i=mBlockDelta; i<mNBytesInBlock; i++)
            {
                if (mBlockBuffer[i] == '\n')
                {
                    // The returned length excludes the '\n'; a preceding '\r' stays in the line
                    // bytes, and ioLineBytes must be large enough for the line.
                    int theLineLength = i - mBlockDelta;
                    System.arraycopy(mBlockBuffer, mBlockDelta, ioLineBytes, 0, theLineLength);
                    mBlockDelta = i + 1;
                    return theLineLength;
                }
            }
            // -1 is returned whenever no '\n' is found in the block, which also happens for a last
            // line that has no trailing newline, so that line is never returned.
            return -1;
        }

    }

    //------------------------------------------------------------------------
    //  testUTF8Input
    //------------------------------------------------------------------------
    private static void testUTF8Input() throws Exception
    {
        // Three reading methods are each timed three times over the same text file: a standard
        // BufferedReader with UTF-8 decoding, the reader from TextFileUtils, and
        // BufferedUTF8InputFile.
        for (int i=0; i<3; i++)
        {
            log();
            log("Standard Java IO");
            BufferedReader theReader = new BufferedReader(new InputStreamReader(new FileInputStream("../se3/fromTS/MeshSupp_2008_10_13.xml"), "UTF8"));
            long theStartTime = System.currentTimeMillis();
            for (String theLine = theReader.readLine(); theLine != null; theLine = theReader.readLine())
            {
            }
            long theElapsedTime = System.currentTimeMillis() - theStartTime;
            theReader.close();
            log("  Read file in " + theElapsedTime + " ms");
        }

        for (int i=0; i<3; i++)
        {
            log();
            log("UTF8Reader");
            BufferedReader theReader = TextFileUtils.openUTF8Reader("../se3/fromTS/MeshSupp_2008_10_13.xml");
            long theStartTime = System.currentTimeMillis();
            for (String theLine = theReader.readLine(); theLine != null; theLine = theReader.readLine())
            {
            }
            long theElapsedTime = System.currentTimeMillis() - theStartTime;
            theReader.close();
            log("  Read file in " + theElapsedTime + " ms");
        }

        for (int i=0; i<3; i++)
        {
            log();
            log("Buffered UTF8 on top of RandomAccessFile");
            BufferedUTF8InputFile theInputFile = new BufferedUTF8InputFile("../se3/fromTS/MeshSupp_2008_10_13.xml");
            byte[] theLineBytes = new byte[4096];
            long theStartTime = System.currentTimeMillis();
            for (int theLineLength = theInputFile.readLine(theLineBytes); theLineLength >= 0; theLineLength = theInputFile.readLine(theLineBytes))
            {
                // Each line's bytes are converted to a String and discarded, so this path does the
                // same decoding work as the readLine calls of the two readers above.
                Conversions.bytesToUTF8String(theLineBytes, 0, theLineLength);
            }
            long theElapsedTime = System.currentTimeMillis() - theStartTime;
            log("  Read file in " + theElapsedTime + " ms");
        }
    }

    //------------------------------------------------------------------------
    //  run
    //------------------------------------------------------------------------
    public static void run() throws Exception
    {
        setupLogging();

        // The relative scratch path is turned into a canonical filename once, and the same file is
        // used by every benchmark below.
        String theFilename = FileUtils.getCanonicalFilename(kFilename);

        long theStartTime = System.currentTimeMillis();
        log(reportHeader("Disk IO benchmarks", theStartTime, true));

        for (long theFilesize=kMinFileSize; theFilesize<=kMaxFileSize; theFilesize*=10)
        {
            log();
            log(kDivider);
            log("# Testing with " + formatCount(theFilesize) + " byte files");
            log(kDivider);
            log();
            // For each size, sequential passes run with chunks of 1,000 up to 1,000,000 bytes,
            // then random passes with the same chunk sizes.
            sequentialAccess(theFilename, theFilesize, 1000);
            sequentialAccess(theFilename, theFilesize, 10000);
            sequentialAccess(theFilename, theFilesize, 100000);
            sequentialAccess(theFilename, theFilesize, 1000000);

            randomAccess(theFilename, theFilesize, 1000);
            randomAccess(theFilename, theFilesize, 10000);
            randomAccess(theFilename, theFilesize, 100000);
            randomAccess(theFilename, theFilesize, 1000000);
        }

        randomAccessCollisions(theFilename);

        // The scratch file is deleted only after every benchmark finishes; an exception from any
        // benchmark skips this delete.
        FileUtils.deleteFile(theFilename);

        log(reportFooter(theStartTime));
    }

    //------------------------------------------------------------------------
    //  main
    //------------------------------------------------------------------------
    public static void main(String[] inArgs)
    {
        try
        {
            try
            {
                // The inner finally closes all logging whether run returns or throws, so log
                // handlers are shut before any error report.
                run();
            }
            finally
            {
                EventLog.closeAllLogging();
            }
        }
        catch (Throwable e)
        {
            // The error report goes only to standard error, since logging is already closed, and
            // the process exits with status 1.
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }
}
