/*
 * Benchmarks disk throughput by creating a scratch file under a given directory and timing
 * buffered streams, RandomAccessFile sequential and random-offset access, and several threads
 * seeking the same file at once, then times three ways of reading a text file line by line. run
 * drives everything: it loops over two file sizes, calling sequentialAccess and randomAccess with
 * shrinking chunk sizes, then calls randomAccessCollisions and testUTF8Input, and finally deletes
 * the scratch file. Each timed phase turns bytes and elapsed milliseconds into MB/sec and reports
 * through log, which sends lines to EventLog; testUTF8Input alone prints to standard output. The
 * disk benchmarks share only the scratch file, so each of their read phases reads the file left by
 * the write phase before it.
 */
package gov.nih.nlm.uncommon.io.benchmarks;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.RealFormatting;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

/**
 *	Disk IO benchmarks.
 */
public class
SpeedTests
extends ReportUtils
{
    
    /**
     * Scratch file name; run joins it to the requested directory and deletes the file only after
     * every benchmark has finished.
     */
    static final String kFilename   = "Test.dat";
    
    /**
     * Bounds of run's size loop, which multiplies by ten: it tests 1e8 and then 1e9 bytes, and
     * stops at the next step, 1e10, which passes kMaxFileSize.
     */
    static final long kMinFileSize  = 100000000;
    static final long kMaxFileSize  = 1000000000;
    
    /**
     * Category name passed with every message to EventLog.logInfo.
     */
    static final String kLogname    = "SpeedTests";

    /**
     * Modes for ReadWriteRunner, looped over in numeric order by randomAccessCollisions; the test
     * mMode < kReadWriteMode in ReadWriteRunner.run relies on read-write being the largest value.
     */
    static final int kReadOnlyMode  = 0;
    static final int kReadMixedMode = 1;
    static final int kReadWriteMode = 2;
    
    /*------------------------------------------------------------------------*/
    /**
	 *	Write to the log file.
	 */
    public static void
    log(
        final String inString	/*	String to print/log					    */
    )
    {
        EventLog.logInfo( kLogname, inString );
    } //	end-log
    
    /*------------------------------------------------------------------------*/
    /**
	 *	Write an empty line to the log file.
	 */
    public static void
    log()
    {
        log( "" );
    } //	end-log
    
    /*------------------------------------------------------------------------*/
    /**
     *	Benchmark sequential access to the file system with a given block size.
     */
    public static void
    sequentialAccess(
        final String inFilename,	            /*	Disk space to test          */
        final long inFileSize,                  /*	Size in bytes of file       */
        final int inRecordSize	                /*	Size of each record eg:  10 */
    )
		throws Exception
    {
        
        // Internal buffer sizes for the buffered streams, from 256 bytes to 256 KB; each is timed
        // with the same record size, so only the buffering varies between rows.
        int[] kBufferSizes = { 256, 1024, 4096, 16384, 65536, 256 * 1024 };
        
        //	Fill a buffer with bytes to write
        byte[] theBytes = new byte[ 1024 * 1024 ];
        // Source of every write; inRecordSize must not exceed this 1 MB length or write throws
        // IndexOutOfBoundsException, and only the length matters to the timing, not the repeating
        // 0..255 pattern.
        for ( int i = 0; i < theBytes.length; ++i )
        {
            theBytes[i] = (byte) i;
        } //	end-for
        
        long theNChunks;
        long theElapsedTime;
        double theThroughput;
        
        log();
        log( "Sequential write of a new " + RealFormatting.fmtScientific( inFileSize ) +
            " byte file in " + RealFormatting.fmtScientific( inRecordSize ) +
            " byte chunks using BufferedOutputStream" );
        
        // Each pass deletes and recreates the file, so every buffer size writes a new file; the
        // file from the last pass, with the 256 KB buffer, is the one the read loop below uses.
        for ( int n = 0; n < kBufferSizes.length; ++n )
        {
            int theBufferSize = kBufferSizes[ n ];
                    
            FileUtils.deleteFile( inFilename );
            BufferedOutputStream theBufferedOutputStream =
                new BufferedOutputStream(
                    new FileOutputStream( inFilename ), theBufferSize );
            
            // Integer division drops any remainder, so a file size that is not a multiple of the
            // record size is rounded down; e.g. 1e8 bytes in 100-byte records gives exactly
            // 1,000,000 writes.
            theNChunks = inFileSize / inRecordSize;
            long theStartTime = System.currentTimeMillis();
            for ( int i = 0; i < theNChunks; ++i )
            {
                theBufferedOutputStream.write( theBytes, 0, inRecordSize );
            } //	end-for
            // Math.max keeps the divisor at least 1 ms, so a pass faster than the clock resolution
            // does not divide by zero.
            theElapsedTime =
                Math.max( 1, System.currentTimeMillis() -  theStartTime );
            // close comes after the elapsed time is taken, so flushing the final buffer contents
            // is not included in the timing.
            theBufferedOutputStream.close();
            // Bytes times 1000 over milliseconds gives bytes per second, divided by 1024*1024 for
            // MB/sec; e.g. 100 chunks of 1,000,000 bytes in 500 ms gives 1e11 / (1,048,576 * 500),
            // about 190.7 MB/sec.
            theThroughput =
                theNChunks * 1000.0 * inRecordSize / ( 1024.0 * 1024.0 * theElapsedTime );
            // leftPad and formatDouble are inherited from ReportUtils and align the columns:
            // buffer size in 10 characters, milliseconds and throughput in 12 each.
            log( leftPad( theBufferSize, 10 ) + " byte buffer" +
                leftPad( theElapsedTime, 12 ) + " ms" +
                leftPad( formatDouble( theThroughput ), 12 ) + " MB/sec" );
        } //	end-for

        log();
        log( "Sequential read of an existing " + RealFormatting.fmtScientific( inFileSize ) +
            " byte file in " + RealFormatting.fmtScientific( inRecordSize ) +
            " byte chunks using BufferedInputStream" );

        for ( int n = 0; n < kBufferSizes.length; ++n )
        {
            int theBufferSize = kBufferSizes[ n ];

            // Each buffer size reads the same file three times in a row, giving three rows per
            // size so repeated reads of the same data can be compared.
            for ( int m = 0; m < 3; ++m )
            {
        
                BufferedInputStream theBufferedInputStream =
                    new BufferedInputStream(
                        new FileInputStream( inFilename ), theBufferSize );
            
                theNChunks = inFileSize / inRecordSize;
                long theStartTime = System.currentTimeMillis();
                for ( int i = 0; i < theNChunks; ++i )
                {
                    theBufferedInputStream.read( theBytes, 0, inRecordSize );
                } //	end-for
                theElapsedTime =
                    Math.max( 1, System.currentTimeMillis() -  theStartTime );
                theBufferedInputStream.close();
                theThroughput =
                    theNChunks * 1000.0 * inRecordSize / ( 1024.0 * 1024.0 * theElapsedTime );
                log( leftPad( theBufferSize, 10 ) + " byte buffer" +
                    leftPad( theElapsedTime, 12 ) + " ms" +
                    leftPad( formatDouble( theThroughput ), 12 ) + " MB/sec" );

            } //	end-for

        } //	end-for
        log();
        log( "Sequential overwrite of an existing file in using BufferedOutputStream occurs at the same speed as writing a new file" );
        log();
        log();
    } //	end-sequentialAccess
    
    /*------------------------------------------------------------------------*/
    /**
     *	Time writing and reading random chunks using RandomAccessFile.
     */
    public static void
    randomAccess(
        final String inFilename,		        /*	Disk space to test      */
        final long inFileSize,                  /*	Size in bytes of file	*/
		final int inChunkSize		            /*	Size of each chunk 		*/
    )
		throws Exception
    {
        
        //	Fill a buffer with bytes to write
        byte[] theBytes = new byte[ 1024 * 1024 ];
        for ( int i = 0; i < theBytes.length; ++i )
        {
            theBytes[i] = (byte) i;
        } //	end-for

        // Chunks per pass, e.g. 1e9 bytes in 1000-byte chunks gives 1,000,000 operations per pass;
        // inChunkSize must be at most the 1 MB buffer above.
        long theNRepeats = inFileSize / inChunkSize;
        long theStartTime;
        long theElapsedTime;
        RandomAccessFile theFile;
        double theThroughput;

        // Deleting first makes the sequential write below create a new file instead of overwriting
        // the one sequentialAccess left, as the log line that follows announces.
        FileUtils.deleteFile( inFilename );
        
        log();
        log( "Forcing disk cache flush by using new file" );
        log( "Sequential write of " + RealFormatting.fmtScientific( inChunkSize ) +
            " byte chunks " + RealFormatting.fmtScientific( theNRepeats ) +
            " times to create a " + RealFormatting.fmtScientific( inFileSize ) +
            " byte file using RandomAccessFile" );

        // Mode "rw" creates the missing file; each write advances the file pointer, so the chunks
        // land back to back.
        theFile = new RandomAccessFile( inFilename, "rw" );
        theStartTime = System.currentTimeMillis();
        for ( int i = 0; i < theNRepeats; ++i )
        {
            theFile.write( theBytes, 0, inChunkSize );
        } //	end-for
        theElapsedTime =
            Math.max( 1, System.currentTimeMillis() -  theStartTime );
        theFile.close();
        theThroughput =
            theNRepeats * 1000.0 * inChunkSize / ( 1024.0 * 1024.0 * theElapsedTime );
        log( leftPad( theElapsedTime, 12 ) + " ms" +
            leftPad( formatDouble( theThroughput ), 12 ) + " MB/sec" );

        log();           
        log();
        log();
        log( "Seek and write " + RealFormatting.fmtScientific( inChunkSize ) +
            " byte chunks " + RealFormatting.fmtScientific( theNRepeats ) +
            " times to a " + RealFormatting.fmtScientific( inFileSize ) +
            " byte file using RandomAccessFile" );

        // Three random-write passes, each reopening the file with the same offset bounds, so their
        // rows can be compared with each other.
        for ( int n = 0; n < 3; ++n )
        {
            theFile = new RandomAccessFile( inFilename, "rw" );
            theStartTime = System.currentTimeMillis();
            for ( int i = 0; i < theNRepeats; ++i )
            {
                // Offsets are drawn from 0 to the written file length less inChunkSize, so seeks
                // span the whole file.
                int theIndex = RandomUtils.randomIndex(
                    (int) ( theNRepeats * inChunkSize - inChunkSize ) );
                // The drawn value is used directly as a byte offset, not multiplied by the chunk
                // size, so chunks need not start on chunk boundaries.
                theFile.seek( theIndex );
                // Since offsets stay at or below the written length less one chunk, each write
                // ends inside the file created above and the file does not grow.
                theFile.write( theBytes, 0, inChunkSize );
            } //	end-for
            theElapsedTime =
                Math.max( 1, System.currentTimeMillis() -  theStartTime );
            theFile.close();
            theThroughput =
                theNRepeats * 1000.0 * inChunkSize / ( 1024.0 * 1024.0 * theElapsedTime );
            log( leftPad( theElapsedTime, 12 ) + " ms" +
                leftPad( formatDouble( theThroughput ), 12 ) + " MB/sec" );

        } //	end-for
        
        log();           
        log( "Seek and read " + RealFormatting.fmtScientific( inChunkSize ) +
            " byte chunks " + RealFormatting.fmtScientific( theNRepeats ) +
            " times in a " + RealFormatting.fmtScientific( inFileSize ) +
            " byte file using RandomAccessFile" );

        for ( int n = 0; n < 3; ++n )
        {
            // Read passes open with "r", so they cannot change the file; they read it as the
            // random-write passes left it.
            theFile = new RandomAccessFile( inFilename, "r" );
            theStartTime = System.currentTimeMillis();
            for ( int i = 0; i < theNRepeats; ++i )
            {
                // The cast to int needs theNRepeats * inChunkSize - inChunkSize to fit in an int;
                // at the largest size used, 1e9 less one chunk, it does.
                int theIndex = RandomUtils.randomIndex(
                    (int) ( theNRepeats * inChunkSize - inChunkSize ) );
                theFile.seek( theIndex );
                theFile.read( theBytes, 0, inChunkSize );
            } //	end-for
            theElapsedTime =
                Math.max( 1, System.currentTimeMillis() -  theStartTime );
            theFile.close();
            theThroughput =
                theNRepeats * 1000.0 * inChunkSize / ( 1024.0 * 1024.0 * theElapsedTime );
            log( leftPad( theElapsedTime, 12 ) + " ms" +
                leftPad( formatDouble( theThroughput ), 12 ) + " MB/sec" );

        } //	end-for
        
        log();           
        log();
    } //	end-randomAccess
                
    //------------------------------------------------------------------------*/
    /**
     *	Thread body that seeks and reads (or, in read/write mode, randomly
     *	writes) chunks of a shared file; any error is rethrown by close().
     */
    static class
    ReadWriteRunner
    implements Runnable
    {
        
        /**
         * Each runner opens its own RandomAccessFile, so threads share the file on disk but not a
         * file pointer, and one runner's seek never moves another's position between its seek and
         * read.
         */
        private RandomAccessFile mFile;
        private int mMode;
        private long mFileSize;
        private int mChunkSize;
        private byte[] mBytes;
        /**
         * First failure from the constructor or run; close rethrows it on the caller's thread.
         */
        private Exception mException;
        
        public
        ReadWriteRunner(
            final String inFilename,
            final int inMode,
            final long inFileSize,
            final int inChunkSize )
        {
            // Fields start at sentinel values so that, if opening fails, the object is still built
            // and the failure waits in mException.
            mFile = null;
            mMode = -1;
            mFileSize = -1;
            mChunkSize = -1;
            mBytes = null;
            mException = null;
            try
            {
                // Read-only mode opens "r"; mixed and read-write both open "rw", so mixed mode
                // holds a writable handle but, by the test in run, still only reads.
                if ( inMode == kReadOnlyMode )
                {
                    mFile = new RandomAccessFile( inFilename, "r" );
                }
                else
                {
                    mFile = new RandomAccessFile( inFilename, "rw" );
                } //	end-if
                mMode = inMode;
                mFileSize = inFileSize;
                mChunkSize = inChunkSize;
                // Per-runner chunk buffer, so concurrent threads never share the bytes they read
                // or write.
                mBytes = new byte[ mChunkSize ];
            }
            catch ( Exception e )
            {
                // The constructor never throws; a failed open leaves mFile null, run then does
                // nothing, and close reports the failure.
                mException = e;
            } //	end-try
        } //	end-ReadWriteRunner()
        public void
        run()
        {
            // Skipped when construction failed, so a runner with no open file does no work.
            if ( mException == null )
            {
                // The cast binds to mFileSize before the division, e.g. 1,000,000,000 / 100,000 =
                // 10,000 seeks per thread; mFileSize must fit in an int.
                int theNRepeats = (int) mFileSize / mChunkSize;
                try
                {
                    for ( int i = 0; i < theNRepeats; ++i )
                    {
                        // Offsets are drawn from 0 to mFileSize less mChunkSize, so seeks span
                        // the whole file.
                        int theIndex = RandomUtils.randomIndex(
                            (int) ( mFileSize - mChunkSize ) );
                        mFile.seek( theIndex );
                        // Short-circuit: in read-only and mixed modes the random draw is never
                        // made; in read-write mode a draw of 0 from randomIndex(2) reads and any
                        // other result writes.
                        if ( ( mMode < kReadWriteMode ) ||
                            ( RandomUtils.randomIndex( 2 ) == 0 ) )
                        {
                            mFile.read( mBytes, 0, mChunkSize );
                        }
                        else
                        {
                            // Writes whatever mBytes currently holds, which is the data from this
                            // runner's last read, if any.
                            mFile.write( mBytes, 0, mChunkSize );
                        } //	end-if
                    } //	end-for
                }
                catch ( Exception e )
                {
                    // The loop stops at the first failure, and the exception is kept for close
                    // instead of ending silently on the worker thread.
                    mException = e;
                } //	end-try
            } //	end-if
        } //	end-run()
        public void
        close()
            throws Exception
        {
            // Call only after the thread has been joined, since join makes mException written by
            // run visible here; a stored failure is thrown instead of closing the file.
            if ( mException != null )
            {
                throw mException;
            } //	end-if
            mFile.close();
        } //	end-close()
    } //	end-inner-class-ReadWriteRunner

    //------------------------------------------------------------------------*/
    /**
     *	Look at random access collisions using RandomAccessFile.
     */
    public static void
    randomAccessCollisions(
        final String inFilename		        /*	Disk space to test			*/
    )
		throws Exception
    {
        
        // Size and chunk are fixed here, independent of run's size loop: 10,000 chunks of 100,000
        // bytes per thread.
        final long theFileSize  = 1000000000;
        final int theChunkSize  = 100000;
        long theNRepeats = theFileSize / theChunkSize;
        
        //	Fill a buffer with bytes to write
        byte[] theBytes = new byte[ 1024 * 1024 ];
        for ( int i = 0; i < theBytes.length; ++i )
        {
            theBytes[i] = (byte) i;
        } //	end-for
        
        long theStartTime;
        long theElapsedTime;
        RandomAccessFile theFile;
        double theThroughput;

        log();
        log( "Forcing disk cache flush by using new file" );
        log( "Sequential write of " + RealFormatting.fmtScientific( theChunkSize ) +
            " byte chunks " + RealFormatting.fmtScientific( theNRepeats ) +
            " times to create a " + RealFormatting.fmtScientific( theFileSize ) +
            " byte file using RandomAccessFile" );

        // Unlike randomAccess, the file is not deleted first; opening "rw" reuses the existing
        // scratch file and overwrites it from offset 0.
        theFile = new RandomAccessFile( inFilename, "rw" );
        theStartTime = System.currentTimeMillis();
        for ( int i = 0; i < theNRepeats; ++i )
        {
            theFile.write( theBytes, 0, theChunkSize );
        } //	end-for
        theElapsedTime =
            Math.max( 1, System.currentTimeMillis() -  theStartTime );
        theFile.close();
        theThroughput =
            theNRepeats * 1000.0 * theChunkSize / ( 1024.0 * 1024.0 * theElapsedTime );
        log( leftPad( theElapsedTime, 12 ) + " ms" +
            leftPad( formatDouble( theThroughput ), 12 ) + " MB/sec" );

        log();           
        log();
        
        String thePrefix;
        
        // Outer loop over the three modes in order, inner loop over thread counts 1 through 10,
        // giving 30 timed rows.
        for ( int theMode = kReadOnlyMode; theMode <= kReadWriteMode; ++theMode )
        {
            for ( int n = 1; n <= 10; ++n )
            {
                log();
                // Reset each round; exactly one branch below sets the text, since theMode only
                // takes the three mode values.
                thePrefix = "";
                if ( theMode == kReadOnlyMode )
                {
                    thePrefix = "Seek and read ";
                }
                else if ( theMode == kReadMixedMode )
                {
                    thePrefix = "Seek and read (write enabled) ";
                }
                else if ( theMode == kReadWriteMode )
                {
                    thePrefix = "Seek, read, and write ";
                } //	end-if
                log( thePrefix +
                    RealFormatting.fmtScientific( theChunkSize ) +
                    " byte chunks " + RealFormatting.fmtScientific( theNRepeats ) +
                    " times to a " + RealFormatting.fmtScientific( theFileSize ) +
                    " byte file using RandomAccessFile with " + n + " threads" );

                // Every runner opens its file before the clock starts, so open time is not timed;
                // a failed open surfaces only from close after the timing.
                ReadWriteRunner[] theReadWriteRunners =
                    new ReadWriteRunner[ n ];
                Thread[] theThreads = new Thread[ n ];
                for ( int m = 0; m < n; ++m )
                {
                    theReadWriteRunners[ m ] = new ReadWriteRunner(
                        inFilename, theMode, theFileSize, theChunkSize );
                    theThreads[ m ] = new Thread( theReadWriteRunners[ m ] );
                } //	end-for
                // Timing runs from starting the first thread to joining the last one, so each row
                // reflects the slowest thread.
                theStartTime = System.currentTimeMillis();
                for ( int m = 0; m < n; ++m )
                {
                    theThreads[ m ].start();
                } //	end-for
                for ( int m = 0; m < n; ++m )
                {
                    // join also makes each runner's mException visible to the close calls below.
                    theThreads[ m ].join();
                } //	end-for
                
                theElapsedTime =
                    Math.max( 1, System.currentTimeMillis() -  theStartTime );
                
                for ( int m = 0; m < n; ++m )
                {
                    // A runner that stored a failure throws here, and the exception propagates out
                    // of randomAccessCollisions and run.
                    theReadWriteRunners[ m ].close();
                } //	end-for
                
                // Each thread covers theFileSize bytes (10,000 chunks of 100,000), so n threads
                // move n times that; e.g. 4 threads in 20,000 ms give 4e9 * 1000 / (1,048,576 *
                // 20,000), about 190.7 MB/sec.
                theThroughput =
                    theFileSize * 1000.0 * n / ( 1024.0 * 1024.0 * theElapsedTime );
                log( leftPad( theElapsedTime, 12 ) + " ms" +
                    leftPad( formatDouble( theThroughput ), 12 ) + " MB/sec" );
                
            } //	end-for
        } //	end-for

        log();           
        log();
    } //	end-randomAccessCollisions
                
    /*------------------------------------------------------------------------*/
    /**
     *	Reads a file in large blocks and splits it into newline-terminated
     *	lines of raw bytes.
     */
    static class
    BufferedUTF8InputFile
    {
        
        private RandomAccessFile	mInputFile	= null;     //  The file itself
        private long mFileLength                = 0;        //  File length
        private long mFileOffset                = 0;        //  Position of the end of the last native read
        private byte mBlockBuffer[]             = null;     //  The block buffer
        /**
         * Bytes before mBlockDelta are consumed; bytes from mBlockDelta up to mNBytesInBlock are
         * buffered but not yet returned.
         */
        private int mBlockDelta                 = 0;        //  Offset into this buffer
        private int mNBytesInBlock              = 0;        //  Number of bytes in this block

        /*--------------------------------------------------------------------*/
        /**
         *  Opens the given file for reading.
         */
        public
        BufferedUTF8InputFile(
            final String inFilename )
        throws Exception
        {
            
            // The length is read once at open and readBlock uses it to stop requesting bytes, so
            // growth of the file after opening is not seen.
            mInputFile = new RandomAccessFile( inFilename, "r" );
            mFileLength = mInputFile.length();
            mFileOffset = 0;
        } //	end-BufferedUTF8InputFile()

        /*--------------------------------------------------------------------*/
        /**
         *  Moves the unread bytes to the start of the buffer and fills the
         *  rest of it from the file.
         */
        private void
        readBlock()
            throws Exception
        {
            // Unread tail of the current block, e.g. with 1,048,576 bytes buffered and mBlockDelta
            // at 1,046,000, 2,576 bytes move to the front.
            int theNBytesLeft = mNBytesInBlock - mBlockDelta;
            if ( theNBytesLeft > 0 )
            {
                System.arraycopy(
                    mBlockBuffer, mBlockDelta, mBlockBuffer, 0, theNBytesLeft );
            } //	end-if
            mBlockDelta = 0;

            // Reads only enough to fill the 1 MB buffer or reach the end of file, so the same
            // example requests at most 1,046,000 bytes; at end of file this is 0 and the block
            // holds just the leftover.
            int theNBytesToRead =
                (int) Math.min( mFileLength - mFileOffset, 1024 * 1024 - theNBytesLeft );
            mInputFile.read( mBlockBuffer, theNBytesLeft, theNBytesToRead );
            // mFileOffset advances by the requested count, and mNBytesInBlock counts those bytes
            // as present after the leftover.
            mFileOffset += theNBytesToRead;
            mNBytesInBlock = theNBytesLeft + theNBytesToRead;

        } //	end-readBlock

        /*------------------------------------------------------------------------*/
        /**
         *  Copies the next line, without its newline, into ioLineBytes and
         *  returns its length, or -1 if no complete line is left.
         */
        private int
        readLine(
            byte[] ioLineBytes )
        throws Exception
        {
            // The buffer is allocated on the first call, so constructing the object without
            // reading allocates no block.
            if ( mBlockBuffer == null )
            {
                mBlockBuffer = new byte[ 1024 * 1024 ];
                mBlockDelta = 0;
                mNBytesInBlock = 0;
            } //	end-if
            // Refills when fewer than 4096 bytes remain unread, which keeps that much ahead of the
            // scan until the file runs out; a line longer than the unread bytes after a refill is
            // not found.
            if ( mNBytesInBlock - mBlockDelta < 4096 )
            {
                readBlock();
            } //	end-if
            // Scans byte by byte for '\n'; in UTF-8 that byte never occurs inside a multi-byte
            // character, so splitting on it never cuts a character in two.
            for ( int i = mBlockDelta; i < mNBytesInBlock; ++i )
            {
                if ( mBlockBuffer[ i ] == '\n' )
                {
                    // The newline is excluded from the length; a carriage return before it stays
                    // in the line.
                    int theLineLength = i - mBlockDelta;
                    // ioLineBytes must hold the whole line or arraycopy throws
                    // IndexOutOfBoundsException; the callers pass 4096 bytes.
                    System.arraycopy(
                        mBlockBuffer, mBlockDelta, ioLineBytes, 0, theLineLength );
                    // Moves past the newline so the next call starts on the following line.
                    mBlockDelta = i + 1;
                    return theLineLength;
                } //	end-if
            } //	end-for
            // Returned when no newline is left in the buffered bytes, including at end of file, so
            // trailing bytes with no final newline are never returned.
            return -1;
        } //	end-readLine

    } //  end-class-BufferedUTF8InputFile
    
    /**
    *   Time reading a UTF8 text file line by line with standard Java IO,
    *   UTF8Reader and BufferedUTF8InputFile.
    */
    private static void
    testUTF8Input()
        throws Exception
    {
        
        //  Standard Java IO
        System.out.println(); System.out.println( "Standard Java IO" );
        // The input path is fixed and relative to the working directory, not to run's inPath; a
        // missing file throws FileNotFoundException out of run.
        BufferedReader theReader = new BufferedReader(
            new InputStreamReader( 
                new FileInputStream( "./UMLSMedline/MRCONSO.RRF" ), "UTF8" ) );
        long theStartTime = System.currentTimeMillis();
        String theLine;
        // Empty loop body: only reading lines and decoding them into Strings is timed.
        for ( theLine = theReader.readLine(); theLine != null; theLine = theReader.readLine() )
        {
        }
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        theReader.close();
        System.out.println( "  Read file in " + theElapsedTime + " ms" );

        //  Standard Java IO
        System.out.println(); System.out.println( "Standard Java IO" );
        // Each reader is timed twice in a row so a second pass over the same file can be compared
        // with the first.
        theReader = new BufferedReader(
            new InputStreamReader( 
                new FileInputStream( "./UMLSMedline/MRCONSO.RRF" ), "UTF8" ) );
        theStartTime = System.currentTimeMillis();
        for ( theLine = theReader.readLine(); theLine != null; theLine = theReader.readLine() )
        {
        }
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        theReader.close();
        System.out.println( "  Read file in " + theElapsedTime + " ms" );

        //  UTF8Reader
        System.out.println(); System.out.println( "UTF8Reader" );
        // openUTF8Reader returns a BufferedReader, so the same readLine loop times it.
        theReader =
            TextFileUtils.openUTF8Reader( "./UMLSMedline/MRCONSO.RRF" );
        theStartTime = System.currentTimeMillis();
        for ( theLine = theReader.readLine(); theLine != null; theLine = theReader.readLine() )
        {
        }
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        theReader.close();
        System.out.println( "  Read file in " + theElapsedTime + " ms" );

        //  UTF8Reader
        System.out.println(); System.out.println( "UTF8Reader" );
        theReader =
            TextFileUtils.openUTF8Reader( "./UMLSMedline/MRCONSO.RRF" );
        theStartTime = System.currentTimeMillis();
        for ( theLine = theReader.readLine(); theLine != null; theLine = theReader.readLine() )
        {
        }
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        theReader.close();
        System.out.println( "  Read file in " + theElapsedTime + " ms" );

        //  BufferedUTF8InputFile
        System.out.println(); System.out.println( "BufferedUTF8InputFile" );
        BufferedUTF8InputFile theInputFile =
            new BufferedUTF8InputFile( "./UMLSMedline/MRCONSO.RRF" );
        // Scratch buffer for one line; every line must fit in 4096 bytes.
        byte[] theLineBytes = new byte[ 4096 ];
        theStartTime = System.currentTimeMillis();
        // The loop stops at -1 and also at the first empty line, since the test is greater than
        // zero.
        for ( int theLineLength = theInputFile.readLine( theLineBytes );
            theLineLength > 0; theLineLength = theInputFile.readLine( theLineBytes ) )
        {
            // Decoding each line into a String is inside the timing, so this path includes the
            // cost of turning bytes into text.
            theLine = Conversions.bytesToUTF8String( theLineBytes, 0, theLineLength );
        } //	end-for
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println( "  Read file in " + theElapsedTime + " ms" );

        //  BufferedUTF8InputFile
        System.out.println(); System.out.println( "BufferedUTF8InputFile" );
        theInputFile =
            new BufferedUTF8InputFile( "./UMLSMedline/MRCONSO.RRF" );
        theLineBytes = new byte[ 4096 ];
        theStartTime = System.currentTimeMillis();
        for ( int theLineLength = theInputFile.readLine( theLineBytes );
            theLineLength > 0; theLineLength = theInputFile.readLine( theLineBytes ) )
        {
            theLine = Conversions.bytesToUTF8String( theLineBytes, 0, theLineLength );
        } //	end-for
        theElapsedTime = System.currentTimeMillis() - theStartTime;
        System.out.println( "  Read file in " + theElapsedTime + " ms" );

    } //	end-testUTF8Input

    /*------------------------------------------------------------------------*/
    /**
	 *	Run the disk IO benchmark suite.
	 */
    public static void
    run(
        final String inPath       /*  Path to benchmark disk system           */
    )
		throws Exception
    {

        // kSlash is inherited from ReportUtils; the canonical name is logged in the header and
        // used by every benchmark below.
        String theFilename =
            FileUtils.getCanonicalFilename( inPath + kSlash + kFilename );
        
        log();
        log( kDivider );
        log( "# Disk IO benchmarks" );
        log( "#" );
        log( "# Time:  " + timeStamp() );
        log( "# File:  " + theFilename );
        log( kDivider );
        log();
        
        //	Loop over the file sizes
        for ( long theFilesize = kMinFileSize;
            theFilesize <= kMaxFileSize; theFilesize *= 10 )
		{
            log();
            log( kDivider );
            log( "# Testing with " + RealFormatting.fmtScientific( theFilesize ) +
                " byte files" );
            log( kDivider );
            log();

            // For each file size, five sequential and five random runs with chunk sizes falling by
            // ten from 1,000,000 to 100 bytes; each run rewrites the scratch file before reading
            // it.
            sequentialAccess(
                theFilename, theFilesize, 1000000 );
            sequentialAccess(
                theFilename, theFilesize, 100000 );
            sequentialAccess(
                theFilename, theFilesize, 10000 );
            sequentialAccess(
                theFilename, theFilesize, 1000 );
            sequentialAccess(
                theFilename, theFilesize, 100 );
            randomAccess(
                theFilename, theFilesize, 1000000 );
            randomAccess(
                theFilename, theFilesize, 100000 );
            randomAccess(
                theFilename, theFilesize, 10000 );
            randomAccess(
                theFilename, theFilesize, 1000 );
            randomAccess(
                theFilename, theFilesize, 100 );
		} //	end-for
        
        // Runs once after the size loop, with its own fixed 1e9-byte file size.
        randomAccessCollisions( theFilename );
        
        // Reads its own fixed input file and does not touch the scratch file.
        testUTF8Input();
        
        // Reached only when every benchmark returned normally; an exception leaves the scratch
        // file in place.
        FileUtils.deleteFile( theFilename );
                
        log();
        log();
        log( "Completed successfully" );
    } //	end-run
    
    /**
	 *	Test the performance of the various disk benchmarks by the command line.
	 */	
	public static void
    main(
		String	inArgs[]	/*	The user's command line arguments			*/
	)
	{
		try {
			try {
                // Defaults to the current directory; only the first argument is used.
                String thePath = ".";
                if ( inArgs.length > 0 )
                {
					thePath = inArgs[0];
                } //	end-if
				run( thePath );
			} finally {
				// finally closes logging on success or failure, before any error is reported
				// below.
				EventLog.closeAllLogging();
			} //	end-try
		} catch( Throwable inException ) {
			// Catches Throwable, so errors as well as exceptions are printed to standard error,
			// and exits with status 1 to signal failure.
			System.err.println(
				ExceptionUtils.report( inException ) );
			System.exit( 1 );
		} //	end-catch
	} //	end-main
    
} //	endclass-SpeedTests
