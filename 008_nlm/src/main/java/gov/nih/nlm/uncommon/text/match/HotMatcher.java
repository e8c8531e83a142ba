package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.thread.ReadWriteLock;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Provides a matching interface where edits can be made to word list while the
 * original is being used.  Matching can be run at any time.  The index will
 * automatically be updated at least 5 seconds after the last change to the
 * word list.  Changes to the word list can pause the data for matching while
 * the index is changed.
 *
 */
public class HotMatcher extends Matcher
{
    /**
     * Number of milliseconds between change checks.
     */
    final static long kCheckInterval = 1000;

    /**
     * Number of milliseconds between change detection and indexing.
     */
    final static long kWaitInterval = 5000;

    /**
     * True if this matcher has been closed, false otherwise.
     */
    private boolean mClosed = false;

    /**
     * Lock used to regulate access across threads.
     */
    private ReadWriteLock mReadWriteLock = null;

    /**
     * Time of the last edit to the underlying data.  The value less than zero
     * indicates no changes pending.
     */
    private long mLastEditTime = -1;

    /**
     * Creates a new matcher using the specified storage.  The storage must
     * support editable index changes.
     *
     * @param   inEditableStorage
     *              Edit information to add to this storage.
     */
    public HotMatcher(EditableStorage inEditableStorage)
    {
        // The update thread is started only after the lock exists, because its first read lock
        // comes from update() running on that thread.
        super(inEditableStorage);
        mReadWriteLock = new ReadWriteLock();
        // A single background thread polls for edits and reindexes. update() returns false once
        // the matcher is closed, which ends the loop.
        Thread theThread = new Thread(new Runnable()
        {
            public void run()
            {
                if (kDebug) System.err.println("Updating started");
                while (update());
                if (kDebug) System.err.println("Updating terminated");
            }
        }, "Update");
        // As a daemon, the thread does not keep the JVM alive if close() is never called.
        theThread.setDaemon(true);
        theThread.start();
    }

    /**
     * Creates a new matcher using the specified storage.  The storage must
     * support editable index changes.
     *
     * @param   inWords
     *              Words to index in this matching.
     */
    public HotMatcher(ByteDataRAMHashStore inWords)
    {
        // Index type 2 asks Ingest for an EditableStorage, so this cast holds for what build(2)
        // returns.
        this((EditableStorage)Ingest.index(inWords, BaseStorage.kEditableIndexType));
    }

    /**
     * Creates a new matcher using the specified storage.  The storage must
     * support editable index changes.
     *
     * @param   inWords
     *              Word to index in this matching.
     */
    public HotMatcher(ByteDataRAMStore inWords)
    {
        // Index type 2 asks Ingest for an EditableStorage, so this cast holds for what build(2)
        // returns.
        this((EditableStorage)Ingest.index(inWords, BaseStorage.kEditableIndexType));
    }

    /**
     * Creates a new matcher using the specified storage.  The storage must
     * support editable index changes.
     *
     * @param   inWords
     *              Words to index in this matching.
     */
    public HotMatcher(String[] inWords)
    {
        // Index type 2 asks Ingest for an EditableStorage, so this cast holds for what build(2)
        // returns.
        this((EditableStorage)Ingest.index(inWords, BaseStorage.kEditableIndexType));
    }

    /**
     * Creates a new matcher using the specified storage.  The storage must
     * support editable index changes.
     *
     * @param   inDataDir
     *              Directory containing the index files to load.
     */
    public HotMatcher(String inDataDir)
    {
        this(new EditableStorage(inDataDir));
    }

    /**
     * Free up any resources used by this matcher while shutting it down.
     */
    public void close()
    {
        // The flag is set before the lock and storage are closed, so the update thread sees it at
        // its next check and stops before touching either.
        mClosed = true;
        mReadWriteLock.close();
        super.close();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utility Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Report back the amount of memory used by this structure.
     *
     * @return  Memory used to store this matching.
     */
    public long getMemory()
    {
        // The fixed 1024 bytes is a flat allowance for this wrapper's own fields, lock and thread,
        // on top of the storage's figure.
        return super.getMemory() + 1024;
    }

    /**
     * Get the total number of words in the index, including any hidden dead
     * words.
     *
     * @return  Number of words in the index.
     */
    public int getNWords()
    {
        // Reads take the shared lock so that update() cannot swap mStorage in the middle of a
        // call.
        mReadWriteLock.getReadLock();
        try
        {
            return super.getNWords();
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    /**
     * Gets the word for a give word id.
     *
     * @param   inWordId
     *              Word id to specify word.
     * @return  Word for specified word id.
     */
    public String getWordForWordId(int inWordId)
    {
        mReadWriteLock.getReadLock();
        String theWord = null;
        try
        {
            // The result is captured inside the lock, but the debug print runs after it is
            // released so that no output happens while holding the lock.
            theWord = super.getWordForWordId(inWordId);
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
        if (kDebug) System.out.println("getWordForWordId(" + inWordId + "): " +
                                       theWord);
        return theWord;
    }

    /**
     * Gets the number of characters for the word associated with the specified
     * word id.
     *
     * @param   inWordId
     *              Word id to specify word.
     * @return  Length of word for specified word id.
     */
    public int getNCharsForWordId(int inWordId)
    {
        mReadWriteLock.getReadLock();
        int theNChars = -1;
        try
        {
            theNChars = super.getNCharsForWordId(inWordId);
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
        if (kDebug) System.out.println("getNCharsForWordId(" + inWordId +
                                       "): " + theNChars);
        return theNChars;
    }

    /**
     * Gets the word id for the specified word.
     *
     * @param   inWord
     *              Word to specify word id.
     * @return  Word id for specified word.
     */
    public int getWordIdForWord(String inWord)
    {
        mReadWriteLock.getReadLock();
        int theWordId = -1;
        try
        {
            theWordId = super.getWordIdForWord(inWord);
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
        if (kDebug) System.out.println("getWordIdForWord(" + inWord + "): " +
                                       theWordId);
        return theWordId;
    }

    /**
     * Gets all of the words which are part of this matching.
     *
     * @return  All of the words in this matching.
     */
    public String[] getWords()
    {
        mReadWriteLock.getReadLock();
        String[] theWords;
        try
        {
            // Under the lock only the array reference is taken. Callers may keep using it after a
            // later swap has replaced the storage.
            theWords = super.getWords();
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
        if (kDebug) System.out.println("getWords(): " +
                                       ReportUtils.formatArray(theWords));
        return theWords;
    }

    /**
     * Gets the word store being used.
     *
     * @return  Store containing the words in this matching.
     */
    public ByteDataRAMStore getWordStore()
    {
        mReadWriteLock.getReadLock();
        try
        {
            // The store returned belongs to the current storage. After a reindex swap that storage
            // is closed, so callers should not hold on to the store.
            return super.getWordStore();
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    /**
     * Gets the word hash store being used.
     *
     * @return  Store containing word hash for the words in this matching.
     */
    public ByteDataRAMHashStore getWordHashStore()
    {
        mReadWriteLock.getReadLock();
        try
        {
            return super.getWordHashStore();
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Exact Match Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Match all matches containing search string.  Match comparison does
     * depend upon the text case.  All matches with distance of zero will be
     * exact.
     *
     * @param   inSubstring
     *              Substring to search for in index.
     * @return  All words from index containing the specified sub string.
     */
    public Match[] getContains(String inSubstring)
    {
        mReadWriteLock.getReadLock();
        try
        {
            return super.getContains(inSubstring);
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    /**
     * Match all matches starting with search string.  Match comparison does
     * depend upon the text case.  All matches with distance of zero will be
     * exact.
     *
     * @param   inSubstring
     *              Substring to search for at the beginning of indexed items.
     * @return  All words from index starting with the specified sub string.
     */
    public Match[] getStartsWith(String inSubstring)
    {
        mReadWriteLock.getReadLock();
        try
        {
            return super.getStartsWith(inSubstring);
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    /**
     * Match all matches ending with search string.  Match comparison does
     * depend upon the text case.  All matches with distance of zero will be
     * exact.
     *
     * @param   inSubstring
     *              Substring to search for at the end of indexed items.
     * @return  All words from index ending with the specified sub string.
     */
    public Match[] getEndsWith(String inSubstring)
    {
        mReadWriteLock.getReadLock();
        try
        {
            return super.getEndsWith(inSubstring);
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Misspelled Match Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Match all matches for the specified spelling within the specified
     * maximum distance.  Match comparison does depend upon the text case.
     *
     * @param   inUnknown
     *              Unknown word to search for in index.
     * @param   inMaxEditDistance
     *              Maximum number of character edits allowed for a match.
     * @return  All words from index within the specified edit distance.
     */
    public Match[] getNearby(String inUnknown, int inMaxEditDistance)
    {
        mReadWriteLock.getReadLock();
        try
        {
            return super.getNearby(inUnknown, inMaxEditDistance);
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Edit Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Add word to be searched over.  This adds the word to the index and will
     * change all future search operations.
     *
     * @param   inWord
     *              Word to add to index.
     */
    public void appendWord(String inWord)
    {
        if (kDebug) System.out.println("Add Word, " + inWord);
        // Edits take the exclusive lock, so no search sees a half-applied change and update()
        // cannot swap storage mid-edit.
        mReadWriteLock.getWriteLock();
        try
        {
            ((EditableStorage)mStorage).appendWord(inWord);
            // Stamping the edit time restarts the quiet period. For example, an edit at t=10000 ms
            // delays reindexing until at least t=15000 ms.
            mLastEditTime = System.currentTimeMillis();
            if (kDebug)
            {
                String[] theWords = mStorage.getWords();
                for (int i=0; i<theWords.length; i++)
                {
                    System.out.println("  " + theWords[i]);
                }
            }
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    /**
     * Remove word from the search space.  This removes the word from the index
     * and will change all future search operations.
     *
     * @param   inWord
     *              Word to remove from indexes.
     */
    public void deleteWord(String inWord)
    {
        if (kDebug) System.out.println("Remove Word, " + inWord);
        mReadWriteLock.getWriteLock();
        try
        {
            ((EditableStorage)mStorage).deleteWord(inWord);
            // Deletion also restarts the quiet period. Until reindexing, the dead word still
            // counts in getNWords().
            mLastEditTime = System.currentTimeMillis();
            if (kDebug)
            {
                String[] theWords = mStorage.getWords();
                for (int i=0; i<theWords.length; i++)
                {
                    System.out.println("  " + theWords[i]);
                }
            }
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Update Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Updates the index used by this hot matcher based on the current time.
     * Once indexing has started it will run to completion.
     *
     * @return  True to continue updating the indexes, false to stop.
     */
    public boolean update()
    {
        if (kDebug) System.err.println("Update paused");
        // Wait for check time interval
        try
        {
            // Interruptions are ignored, so each poll waits up to one second and the loop simply
            // keeps going.
            Thread.sleep(kCheckInterval);
        }
        catch (Exception e)
        {
        }

        // Stop if class closed
        if (mClosed) return false;

        // Get time of edit and related information if pending
        // - Edit times less than zero means no changes pending
        mReadWriteLock.getReadLock();
        long theLastEditTime;
        ByteDataRAMStore theWordStore = null;
        try
        {
            // The edit time and the word store are copied together under one lock, so the snapshot
            // being indexed matches the edit time compared later.
            theLastEditTime = mLastEditTime;
            if (theLastEditTime >= 0) theWordStore = mStorage.getWordStore();
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
        // The closed flag is checked again after every blocking step, because close() can run
        // while this thread waits or indexes.
        if (mClosed) return false;
        if (theLastEditTime < 0)
        {
            if (kDebug) System.err.println("Nothing pending");
            return true;
        }

        // Start building a new index only if the wait interval has elapsed
        // - This wait is to keep from reindexing too often for many edits to
        //   the word list.
        long theCurrentTime = System.currentTimeMillis();
        // Reindexing waits for kWaitInterval of quiet. For example, with the last edit at t=10000
        // and now at t=14000, 15000 > 14000 so it waits.
        if (theLastEditTime + kWaitInterval > theCurrentTime)
        {
            if (kDebug) System.err.println(
                "Changes pending - waiting for more changes");
            return true;
        }

        // Build new index
        // - Reduce priority while indexing
        Thread.currentThread().setPriority(3);
        if (kDebug) System.err.println("Changes pending - reindexing started");
        long theStartTime = System.currentTimeMillis();
        // The snapshot word store is read without the lock here; edits made meanwhile are caught
        // by the time check below.
        EditableStorage theEditableStorage = (EditableStorage)Ingest.index(
            theWordStore, BaseStorage.kEditableIndexType);
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        if (kDebug) System.err.println("Reindexing done - Time: " +
                                       theElapsedTime);
        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
        if (mClosed) return false;

        // Put the new index in place only if no edits were made meanwhile,
        // and close old storage
        BaseStorage mOldStorage = null;
        mReadWriteLock.getWriteLock();
        try
        {
            // If any edit happened during the rebuild, its time differs and the new index is
            // dropped. The next poll then rebuilds from the newer words.
            if (mLastEditTime == theLastEditTime)
            {
                mOldStorage = mStorage;
                mStorage = theEditableStorage;
                mLastEditTime = -1;
                // Resetting the local copy tells the debug report below that the swap happened.
                theLastEditTime = -1;
            }
        }
        finally
        {
            mReadWriteLock.releaseLock();
        }
        if (mClosed) return false;
        if (kDebug)
        {
            if (theLastEditTime < 0)
            {
                System.err.println("No changes while indexing - New index " +
                                   "swapped in");
            }
            else
            {
                System.err.println("Changes while indexing - New index NOT " +
                                   "swapped in");
            }
        }
        // The old storage is closed only after the write lock is released. Readers that entered
        // before the swap have already finished with it, because the swap needed exclusive access.
        if (mOldStorage != null) mOldStorage.close();
        return true;
    }

    /**
     * Waits until any changes to the underlying word list are indexed.  This
     * may last for a while because the matcher will start indexing a short
     * time, currently five seconds, after any change to the underlying word
     * list.
     */
    public void waitForUpdate()
    {
        // This loop returns only once no edit is pending. Under steady edits it can wait without
        // limit.
        while (true)
        {
            mReadWriteLock.getReadLock();
            long theLastEditTime = mLastEditTime;
            mReadWriteLock.releaseLock();
            if (theLastEditTime < 0) return;
            try
            {
                Thread.sleep(kCheckInterval);
            }
            catch (Exception e)
            {
            }
        }
    }
}
