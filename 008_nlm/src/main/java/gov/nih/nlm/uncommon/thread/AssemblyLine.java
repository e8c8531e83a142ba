package gov.nih.nlm.uncommon.thread;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

/**
 * Serial assembly line style multi thread procssing, for example reading a
 * number of files, processing their contents, and then writing the results
 * out to new files. Using threads, while one file is being read another can
 * be processed and another written out.
 * 
 * This class is just an example of assembly line processing; reading,
 * working and writing are simulated with sleeps.
 */
public class AssemblyLine {

    //========================================================================
    // Configuration constants
    //========================================================================

    static final int kNWorkThreads = 3;
    /**
     * Of the counts from here to kNOutputsInQueue, none is referenced. Only kNBuckets sizes the
     * queues and bucket sets.
     */
    static final int kNInputsInQueue = 2;
    static final int kNInputBucketsInQueue = 1;
    static final int kNOutputBucketsInQueue = 2;
    static final int kNOutputsInQueue = 1;
    static final int kNBuckets = 7;
    /**
     * Each queue is sized to the full bucket count, so adding a bucket back can never exceed
     * capacity.
     */
    static final int kInputQueueSize = kNBuckets;
    static final int kInputBucketQueueSize = kNBuckets;
    static final int kOutputQueueSize = kNBuckets;
    static final int kOutputBucketQueueSize = kNBuckets;

    //========================================================================
    // Data to process
    //========================================================================

    private final String[] mSourceFilenames;

    //========================================================================
    // Queues
    //========================================================================

    //
    // Queues, to and from workers
    //

    private final Queue mReadQueue;
    private final Queue mInputBucketQueue;
    private final Queue mWriteQueue;
    private final Queue mOutputBucketQueue;
    private final InputBucket[] mInputBuckets;
    private final OutputBucket[] mOutputBuckets;

    //
    // Threads and the completion block
    //

    private final Thread mReadThread;
    private final Thread mWriteThread;
    private final Thread[] mWorkThreads;
    private final ConditionalBlock mCompleteBlock;

    //========================================================================
    // Progress statistics
    //========================================================================

    private final Object mStatsLock;
    private int mNBeginReads;
    private int mNEndReads;
    private int mNBeginWorks;
    private int mNEndWorks;
    private int mNBeginWrites;
    private int mNEndWrites;
    private Exception mException;

    //========================================================================
    // The data buckets
    //========================================================================

    static class InputBucket {
        String mFilename;
        int mFilesize;
        byte[] mBytes;
    }
    static class OutputBucket {
        String mFilename;
        int mFilesize;
        byte[] mBytes;
    }

    //=========================================================================
    // Creator, just set up the instance variables and call the ones that
    // do the work.
    //=========================================================================

    /**
     * Runs the whole assembly line over the given files and returns when
     * it is complete.
     */
    public AssemblyLine (String[] inSourceFilenames) throws Exception {

        //
        // List of inputs and outputs.
        //

        mSourceFilenames = inSourceFilenames;

        //
        // Queues
        //

        mReadQueue = new Queue(kInputQueueSize);
        mInputBucketQueue = new Queue(kInputBucketQueueSize);
        mWriteQueue = new Queue(kOutputQueueSize);
        mOutputBucketQueue = new Queue(kOutputBucketQueueSize);
        mInputBuckets = new InputBucket[kNBuckets];
        mOutputBuckets = new OutputBucket[kNBuckets];

        for (int i=0; i<kNBuckets; i++) {
            mInputBuckets[i] = new InputBucket();
            mInputBucketQueue.addItem(mInputBuckets[i]);
        }

        for (int i=0; i<kNBuckets; i++) {
            mOutputBuckets[i] = new OutputBucket();
            mOutputBucketQueue.addItem(mOutputBuckets[i]);
        }

        //
        // Threads and tasks
        //

        mReadThread = new Thread(new Runnable() {
            public void run() {
                readTask();
            }});
        // Daemon threads do not keep the JVM alive if the constructor throws or returns while they
        // are blocked in removeItem.
        mReadThread.setDaemon(true);

        mWriteThread = new Thread(new Runnable() {
            public void run() {
                writeTask();
            }});
        mWriteThread.setDaemon(true);

        mWorkThreads = new Thread[kNWorkThreads];
        for (int i=0; i<kNWorkThreads; i++) {
            Thread theWorkThread = new Thread(new Runnable() {
                public void run() {
                    workTask();
                }});
            theWorkThread.setDaemon(true);
            mWorkThreads[i] = theWorkThread;
        }

        //
        // Block for knowing when the threads are finished
        //

        mCompleteBlock = new ConditionalBlock();

        //
        // Statistics
        //

        mStatsLock = new Object();
        mException = null;

        //
        // Start the threads.
        //

        mWriteThread.start();
        for (int i=0; i<kNWorkThreads; i++) {
            mWorkThreads[i].start();
        }
        mReadThread.start();

        //
        // Wait for processing to finish
        //

        System.out.println();
        System.out.println("Started");

        boolean theDone = false;
        while (!theDone) {
            // The wait wakes every ten seconds just to print progress. It loops until writeTask or
            // a failure sets the block.
            theDone = mCompleteBlock.waitForTrue(10 * 1000L);
            report();
        }

        //
        // Rethrow if there was an exception
        //

        if (mException != null) {
            // The exception is rethrown before the queues are closed, so on failure the queues and
            // buckets are left open.
            throw mException;
        }

        //
        // Free up data structures
        //

        mReadQueue.close();
        mInputBucketQueue.close();
        mWriteQueue.close();
        mOutputBucketQueue.close();
        for (int i=0; i<kNBuckets; i++) {
            mInputBuckets[i] = null;
        }
        for (int i=0; i<kNBuckets; i++) {
            mOutputBuckets[i] = null;
        }
    }

    //=========================================================================
    // Progress reporting
    //=========================================================================

    /**
     * Print how many files are in each stage.
     */
    public void report () {
        int theNBeginReads, theNEndReads, theNBeginWorks, theNEndWorks;
        int theNBeginWrites, theNEndWrites;
        synchronized (mStatsLock) {
            theNBeginReads = mNBeginReads;
            theNEndReads = mNEndReads;
            theNBeginWorks = mNBeginWorks;
            theNEndWorks = mNEndWorks;
            theNBeginWrites = mNBeginWrites;
            theNEndWrites = mNEndWrites;
        }
        System.out.println();
        System.out.println("Report");
        // The counts are snapshotted under the lock so that the differences, such as in-read =
        // begin minus end, come from one consistent moment.
        System.out.println("  NWaitingForReader:    " + (mSourceFilenames.length-theNBeginReads));
        System.out.println("  NInRead:              " + (theNBeginReads - theNEndReads));
        System.out.println("  NWaitingForWorker:    " + (theNEndReads - theNBeginWorks));
        System.out.println("  NInWork:              " + (theNBeginWorks - theNEndWorks));
        System.out.println("  NWaitingForWriter:    " + (theNEndWorks - theNBeginWrites));
        System.out.println("  NInWrite:             " + (theNBeginWrites - theNEndWrites));
        System.out.println("  NComplete:            " + (theNEndWrites));
    }

    //=========================================================================
    // The task to read data
    //=========================================================================

    /**
     * Fill free input buckets with simulated file contents and pass them on
     * to the workers.
     */
    public void readTask () {

        //
        // Iterate through input files
        //

        for (int i=0; i<mSourceFilenames.length; i++) {
            //
            // Get a free input bucket.
            //

            InputBucket theInputBucket = (InputBucket)mInputBucketQueue.removeItem();
            // A failure elsewhere sets the block, and this check stops reading once a bucket is
            // obtained.
            if (mCompleteBlock.getIsTrue()) {
                break;
            }

            //
            // Read the file into the bucket, and set up th bucket.
            //

            synchronized (mStatsLock) {
                mNBeginReads += 1;
            }
            try {
                String theFilename = mSourceFilenames[i];
                // The size is 1024 × (1 + u1 + u2), between 1024 and 3072 if the deviates are in
                // [0,1). The sleep below uses it as milliseconds.
                int theFilesize = (int)Math.round(1024 *
                    (1 + RandomUtils.uniformDeviate() + RandomUtils.uniformDeviate()));
                if (theInputBucket.mBytes == null
                    || theInputBucket.mBytes.length < theFilesize) {
                    // The buffer gets 50% slack so that later, slightly larger files can reuse it
                    // without reallocating.
                    theInputBucket.mBytes = new byte[3 * theFilesize / 2];
                }
                for (int j=0; j<theFilesize; j++) {
                    theInputBucket.mBytes[j] = (byte)j;
                }
                Thread.sleep(theFilesize);
                theInputBucket.mFilename = theFilename;
                theInputBucket.mFilesize = theFilesize;
            } catch (Exception theException) {
                mException = theException;
                mCompleteBlock.set(true);
            }
            synchronized (mStatsLock) {
                mNEndReads += 1;
            }
            // The bucket is passed on even after an exception, so a worker blocked in removeItem
            // is released.
            mReadQueue.addItem(theInputBucket);
            if (mCompleteBlock.getIsTrue()) {
                break;
            }
        }
    }

    //=========================================================================
    // The task to work data
    //=========================================================================

    /**
     * Turn read input buckets into output buckets for the writer.
     */
    public void workTask () {

        //
        // Process until the line is complete.
        //

        while (true) {
            InputBucket theInputBucket = (InputBucket)mReadQueue.removeItem();
            if (mCompleteBlock.getIsTrue()) {
                break;
            }
            OutputBucket theOutputBucket = (OutputBucket)mOutputBucketQueue.removeItem();
            if (mCompleteBlock.getIsTrue()) {
                break;
            }
            synchronized (mStatsLock) {
                mNBeginWorks += 1;
            }
            try {
                String theFilename = theInputBucket.mFilename + ".out";
                // The output is one byte longer than the input, because a marker byte is placed at
                // index 0 before the copied data.
                int theFilesize = theInputBucket.mFilesize + 1;
                if (theOutputBucket.mBytes == null
                    || theOutputBucket.mBytes.length < theFilesize) {
                    theOutputBucket.mBytes = new byte[3 * theFilesize / 2];
                }
                theOutputBucket.mBytes[0] = (byte)-1;
                System.arraycopy(theInputBucket.mBytes, 0, theOutputBucket.mBytes, 1, theInputBucket.mFilesize);
                Thread.sleep(3 * 2 * theFilesize);
                theOutputBucket.mFilename = theFilename;
                theOutputBucket.mFilesize = theFilesize;
            } catch (Exception theException) {
                mException = theException;
                mCompleteBlock.set(true);
            }
            synchronized (mStatsLock) {
                mNEndWorks += 1;
            }
            // The input bucket is freed before the output is queued, so the reader can continue
            // while the writer is busy.
            mInputBucketQueue.addItem(theInputBucket);
            mWriteQueue.addItem(theOutputBucket);
            if (mCompleteBlock.getIsTrue()) {
                break;
            }
        }
    }

    //=========================================================================
    // The task to write data
    //=========================================================================

    /**
     * Write out processed buckets and mark the line complete when done.
     */
    public void writeTask () {

        //
        // Iterate through input files
        //

        for (int i=0; i<mSourceFilenames.length; i++) {
            //
            // Get a processed output bucket.
            //

            OutputBucket theOutputBucket = (OutputBucket)mWriteQueue.removeItem();
            if (mCompleteBlock.getIsTrue()) {
                break;
            }

            //
            // Write the bucket out, then return it to the free queue.
            //

            synchronized (mStatsLock) {
                mNBeginWrites += 1;
            }
            try {
                String theFilename = theOutputBucket.mFilename;
                int theFilesize = theOutputBucket.mFilesize;
                Thread.sleep(theFilesize);
            } catch (Exception theException) {
                mException = theException;
                mCompleteBlock.set(true);
            }
            synchronized (mStatsLock) {
                mNEndWrites += 1;
            }
            mOutputBucketQueue.addItem(theOutputBucket);
            if (mCompleteBlock.getIsTrue()) {
                break;
            }
        }

        // Marking the block complete here, after all files are written, is the normal exit for the
        // constructor's wait loop. The workers then stop at their next check.
        mCompleteBlock.set(true);
    }

    //=========================================================================
    // Run the whole program
    //=========================================================================

    /**
     * Run the assembly line over ten made-up file names.
     */
    public static void run () throws Exception {
        String[] theSourceFilenames = new String[10];
        for (int i=0; i<theSourceFilenames.length; i++) {
            theSourceFilenames[i] = "File" + i;
        }
        new AssemblyLine(theSourceFilenames);

    }

    //========================================================================
    // Main file
    //========================================================================

    /**
     * Entry point; closes logging before reporting any failure.
     */
    public static void main (String[] args) {
        try {
            try {
                run();
            } finally {
                // Logging is closed in finally, so it is shut down before the failure is printed
                // and the process exits with status 1.
                EventLog.closeAllLogging();
            }
        } catch (Throwable theException) {
            System.err.println(ExceptionUtils.report(theException));
            System.exit(1);
        }
    }

}
