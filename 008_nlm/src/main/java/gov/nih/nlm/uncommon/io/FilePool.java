package gov.nih.nlm.uncommon.io;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * <p>
 * This class manages a pool of RandomAccessFile handles onto a single
 * underlying file. It provides methods to get/return/close such handles.</p>
 */
public class FilePool implements MemoryInterface {
    
    /**
     * Caps how many idle handles are kept; handles beyond this are closed when returned instead of
     * pooled.
     */
    final static boolean kReuseFiles                  = true;
    final static int kMaxNOpenFiles                   = 15;

    final static String kReadOnlyPermisison           = "r";
    final static String kReadWritePermisison          = "rw";

    private boolean mReadOnly                         = false;
    private String mFilename                          = null;
    private int mNOpenedFiles                         = 0;
    private int mNClosedFiles                         = 0;
    private int mNAvailFiles                          = 0;
    /**
     * Idle handles are held as a stack: slots below mNAvailFiles are filled and the top slot is
     * taken first.
     */
    private RandomAccessFile[] mAvailFiles            = new RandomAccessFile[kMaxNOpenFiles];

    /**
     * Creates a FilePool based on an existing file or creates 
     * a new file and a corresponding pool
     * @param inFilename name of underlying file
     * @param inCreate if true, create a fresh new file
     */
    public FilePool(String inFilename, boolean inCreate) throws IOException {
        mFilename = inFilename;
        if (inCreate) {
            // Finds the last separator of either kind so the parent directory can be created
            // before the file.
            int thePos = Math.max(inFilename.lastIndexOf('/'),
                                  inFilename.lastIndexOf('\\'));
            if (thePos > 0) {
                String theDirname = inFilename.substring(0,thePos);

                DirUtils.makeDir(theDirname, false);
            }
            File theFile = new File(inFilename);
            if (!theFile.exists())
                theFile.createNewFile();
            RandomAccessFile theRandomAccessFile = getFile();

            // Truncating through a pooled handle gives a fresh, empty file even when one already
            // existed, and leaves that handle idle in the pool.
            theRandomAccessFile.setLength(0);
            returnFile(theRandomAccessFile);
        } else {
            if (!FileUtils.doesFileExist(inFilename))
                throw new IOException("File not found:  " + inFilename);
            File theFile = new File(inFilename);
            if (!theFile.canRead())
                throw new IOException("File cannot be read:  " + inFilename);
            // A readable but unwritable file switches every later handle to read-only mode.
            if (!theFile.canWrite())
                mReadOnly = true;
        }
    }
    @Override
    protected void finalize() throws Throwable {
        try {
            // Exceptions are swallowed so finalization always reaches the superclass.
            close();
        } catch (Exception e) { }
        super.finalize();
    }

    /** 
     * closes access to the file
     */
    public void close() {
        // Setting mAvailFiles to null marks the pool closed; get and return then open and close
        // handles directly.
        if (mAvailFiles != null) {
            while (mNAvailFiles > 0) {
                mNAvailFiles -= 1;
                try {
                    mAvailFiles[mNAvailFiles].close();
                } catch (Exception e) { }
            }
            mAvailFiles = null;
        }
        mFilename = null;
    }
    
    /** 
     * @return estimate memory in bytes used by underlying storage
     */
    public long getMemory() {
        // Field estimate: two references at 8 bytes, three ints at 4, one boolean at 1, giving 29
        // bytes; each idle handle adds 8192.
        long theFieldMemory = 2 * 8 + 3 * 4 + 1;
        long theMemory = Allocate.getObjectMemory(theFieldMemory)
            + Allocate.getStringMemory(mFilename)
            + Allocate.getArrayMemory(mAvailFiles)
            + mNAvailFiles * 8192;
        return theMemory;
    }
    
    /** 
     * Gets number of files opened.
     * @return number of files opened.
     */
    public int getNOpenedFiles() {
        return mNOpenedFiles;
    }
    
    /** 
     * Gets number of files closed.
     * @return number of files closed.
     */
    public int getNClosedFiles() {
        return mNClosedFiles;
    }
    
    /** 
     * Gets number of files still open.
     * @return number of files still open.
     */
    public int getNOpenFiles() {
        // Clamped at 0 so the counters never report a negative open count.
        return Math.max(0, mNOpenedFiles - mNClosedFiles);
    }
    
    /** 
     * Gets filename for this file pool
     * @return filename for the file pool
     */
    public String getFilename() {
        return mFilename;
    }
    
    /** 
     * Moves this file pool to another location
     * @param inFilename: new Filename for the file pool location
     */
    public void move(String inFilename) throws IOException {
        // Idle handles are closed before the move; handles held by callers stay open on the old
        // path.
        while (mNAvailFiles > 0) {
            mNAvailFiles -= 1;
            try {
                mAvailFiles[mNAvailFiles].close();
                mNClosedFiles += 1;
            } catch (Exception e) { }
        }
        FileUtils.moveFile(mFilename, inFilename);
        mFilename = inFilename;
    }
    
    /** 
     * Closes access to underlying file and deletes it
     */
    public void closeAndDelete() throws IOException {
        // The name is saved first because close clears mFilename.
        String theFilename = mFilename;
        close();
        FileUtils.deleteFile(theFilename);
    }

    public long getFileSize() throws IOException {
        RandomAccessFile theFile = getFile();
        long theFileSize = theFile.length();
        returnFile(theFile);
        return theFileSize;
    }

   /**
     * @param inFileSize set the size of the file to specified size
     * @throws IOException 
     */
    public void resize(long inFileSize) throws IOException {
        RandomAccessFile theFile = getFile();
        theFile.setLength(inFileSize);
        returnFile(theFile);
    }
    private RandomAccessFile openFile() throws IOException {
        String thePermission;
        
        if (mReadOnly)
            thePermission = kReadOnlyPermisison;
        else
            thePermission = kReadWritePermisison;
        try {
            return new RandomAccessFile(getFilename(),thePermission);
        } catch (FileNotFoundException e) {
            // retry once after a garbage collection
            System.gc();
            return new RandomAccessFile(getFilename(),thePermission);            
        }

    }
    /**
     * @return a file to access underlying data
     * @throws IOException 
     */
    public RandomAccessFile getFile() throws IOException {
        if (mAvailFiles == null) { // pool closed: open directly
            mNOpenedFiles += 1;
            return openFile();
        }
        RandomAccessFile theFile = null;
        // The unsynchronized check skips the lock when the pool looks empty; the recheck inside
        // the lock decides.
        if (mNAvailFiles > 0) {
            synchronized (mAvailFiles) {
                if (mNAvailFiles > 0) {
                    mNAvailFiles -= 1;
                    theFile = mAvailFiles[mNAvailFiles];
                }
            }
        }
        if (theFile == null) {  // create one
            theFile = openFile();
            // Counted after opening, so a failed open does not raise the opened count.
            mNOpenedFiles += 1;
        }
        return theFile;
    }
    /**
     * returns a file to the pool, closing it if the pool is full or closed
     * @param inFile 
     * @throws IOException 
     */
    public void returnFile(RandomAccessFile inFile) throws IOException {
        if (mAvailFiles == null) { // pool closed: close directly
            inFile.close();
            mNClosedFiles += 1;
            return;
        }
        RandomAccessFile theFile = inFile;
        // Same double check as in getFile; if the pool is full the handle is closed below.
        if (mNAvailFiles < kMaxNOpenFiles) {
            synchronized (mAvailFiles) {
                if (mNAvailFiles < kMaxNOpenFiles) {
                    mAvailFiles[mNAvailFiles] = theFile;
                    mNAvailFiles += 1;
                    theFile = null;
                }
            }
        }
        if (theFile != null) {
            theFile.close();
            mNClosedFiles += 1;
        }
    }
}
