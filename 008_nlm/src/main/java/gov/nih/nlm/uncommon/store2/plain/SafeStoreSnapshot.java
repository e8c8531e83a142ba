/*
 * Runs an ordered list of snapshot steps when store() is called. A step with no store makes the
 * directory named by its filename. A step with a store writes that store to its file unless the
 * file's modify time shows it is already current, and then closes the store. After each write the
 * file's modify time is set to the snapshot's own version, so a later step with a version no
 * greater than that time skips the file. Callers queue steps with addClearDir and addStoreCopy,
 * call store, and close closes every queued step's store and empties the list.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
 * Class for saving a snapshot of stores
 * 
 * @see gov.nih.nlm.uncommon.store2.plain.ByteSafeStore
 * @see gov.nih.nlm.uncommon.store2.record.ByteRecordSafeStore
 */
public class SafeStoreSnapshot {
  /**
   * Source name passed to EventLog for the verbose per-file messages.
   */
  private static final String kLogName = "SafeStoreSnapshot";
  //
  //  Saving a store writes the store, then sets the modify time of
  //  the file to the snapshot version. A file whose modify time is
  //  not older than the step's version is not written again.


  static public class StoreStep {
    private String mFilename;
    private long mVersion;
    /**
     * Null marks a directory step rather than a store copy, and store() branches on exactly this.
     */
    private RAMStoreInterface mStore;

    public StoreStep(String inFilename
    , long inVersion, RAMStoreInterface inStore) {
      mFilename = inFilename;
      mVersion = inVersion;
      mStore = inStore;
    }

    public String getFilename() { return mFilename; }
    public long getVersion() { return mVersion; }
    public RAMStoreInterface getStore() { return mStore; }
  }


  private String mDirname = null;
  /**
   * Snapshot version, written as the modify time of every file that store() writes and formatted
   * as a time by getVersionString.
   */
  private long mVersion = -1L;
  private boolean mVerbose = false;
  /**
   * Raw list of StoreStep, run in insertion order by store() and emptied only by close().
   */
  private ArrayList mStoreSteps = null;


  public SafeStoreSnapshot(String inDirname, long inVersion, boolean inVerbose) {
    mDirname = inDirname;
    mVersion = inVersion;
    mVerbose = inVerbose;
    mStoreSteps = new ArrayList();
  }


  /**
   * Closes the store of every queued step, including steps store() has already run and closed,
   * then forgets all steps.
   */
  public void close() {
    for (int i = 0; i < mStoreSteps.size(); i++) {
      StoreStep theStoreStep = (StoreStep) mStoreSteps.get(i);
      RAMStoreInterface theStore = theStoreStep.getStore();
      if (theStore != null) {
        theStore.close();
      }
    }
    mStoreSteps.clear();
  }


  public String getDirname() { return mDirname; }
  public long getVersion() { return mVersion; }
  public boolean getVerbose() { return mVerbose; }


  public String getVersionString() {
    return ReportUtils.formatTime(mVersion);
  }


  /**
   * Queues a step with a null store and version -1, which store() turns into DirUtils.makeDir on
   * inDirname. Because steps run in order, adding it before copies into that directory makes the
   * directory first.
   */
  public void addClearDir(String inDirname) {
    mStoreSteps.add(new StoreStep(inDirname, -1L, null));
  }


  /**
   * Queues a write of inStoreCopy to inFilename, where inVersion is compared against the file's
   * existing modify time. store() closes the copy after its step.
   */
  public void addStoreCopy(String inFilename
  , long inVersion, RAMStoreInterface inStoreCopy) {
    mStoreSteps.add(new StoreStep(inFilename, inVersion, inStoreCopy));
  }


  public void store() {
    for (int i = 0; i < mStoreSteps.size(); i++) {
      StoreStep theStoreStep = (StoreStep) mStoreSteps.get(i);
      RAMStoreInterface theStore = theStoreStep.getStore();
      if (theStore == null) {
        // A makeDir failure is rethrown unchecked, so store() stops at that step and the later
        // steps do not run.
        try {
          DirUtils.makeDir(theStoreStep.getFilename(), false);
        }
        catch (Exception inException) {
          throw new RuntimeException(inException);
        }
      }
      else {
        // Defaults to writing, so a missing file, or one whose modify time cannot be read, is
        // always written.
        boolean theNeedsWrite = true;
        String theFilename = theStoreStep.getFilename();
        boolean theExists = FileUtils.doesFileExist(theFilename);
        long theLastModified = -1L;
        if (theExists) {
          try {
            theLastModified = FileUtils.getLastModified(theFilename);
            // For example, a step version of 1000 against a file time of 900 writes the file,
            // while a file time of 1000 or more skips it.
            theNeedsWrite = theStoreStep.getVersion() > theLastModified;
          }
          catch (Exception inException){ }
        }
        if (theNeedsWrite) {
          if (mVerbose) {
            // Both labels have the same width so the file names line up in the log.
            String theWhy = "";
            if (!theExists) {
              theWhy = "Initial ";
            }
            else {
              theWhy = "Newer   ";
            }
            EventLog.logInfo(kLogName, "    Store " + theWhy + theFilename);
          }
          theStore.store(theFilename);
          try {
            // Stamps the file with the snapshot version, not the step version, and a failure here
            // is rethrown unchecked.
            FileUtils.setLastModified(theFilename, mVersion);
          }
          catch (Exception inException) {
            throw new RuntimeException(inException);
          }
        }
        // Closed whether or not it was written, so each copy is released once its step is done.
        theStore.close();
      }
    }
  }


}
