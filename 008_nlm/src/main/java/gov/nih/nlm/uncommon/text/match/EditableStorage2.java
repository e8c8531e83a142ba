/*
 * Adds word deletion to a word store whose per-length and per-gram word-id chains are split
 * between a read-only chain store and an appendable mesh held by AppendableStorage. Words keep
 * fixed internal positions in mWordStore. Deleting a word only records its position in the sorted
 * mDeletedWordIds. Every read path renumbers through adjustWordId, unadjustWordId or stripDeleted,
 * so callers see dense ids that skip the deleted ones. Chain reads join the static part and the
 * mesh part for one id and then strip deleted entries, and appending a word that is already stored
 * only removes it from the deleted list.
 */
package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataStoreInterface;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;

/**
 *
 * An EditableStorage2 is an AppendableStorage that combines static chain stores for word lengths and for monogram,
 * bigram, and trigram grams with appendable meshes. Words can be appended and deleted; deleted words are tracked by
 * their word ids and stripped from the chains and word lists that are returned.
 *
 */
class EditableStorage2
    extends AppendableStorage
{
    //-------------------------------------------------------------------
    // Fields
    //-------------------------------------------------------------------
    IntDataStoreInterface mLengthChainStore = null;
    /**
     * Static chains for each gram id, set only when the matching kUse flag is on and left null
     * otherwise; close and getMemory test the same flags before touching them.
     */
    IntDataStoreInterface mMonoGramChainStore = null;
    IntDataStoreInterface mBiGramChainStore = null;
    IntDataStoreInterface mTriGramChainStore = null;
    /**
     * Internal word positions that are deleted, kept ascending with no duplicates by deleteWordId;
     * adjustWordId, unadjustWordId, stripDeleted and the copy loops all depend on that order. It
     * starts as kNoInts and becomes null after close.
     */
    int[] mDeletedWordIds = null;
    //-------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------
    EditableStorage2 (ByteDataRAMHashStore inWordStore,
                      IntDataStoreInterface inLengthChainStore,
                      LongRAMHashStore inMonoGramLookupStore,
                      IntDataStoreInterface inMonoGramChainStore,
                      LongRAMHashStore inBiGramLookupStore,
                      IntDataStoreInterface inBiGramChainStore,
                      LongRAMHashStore inTriGramLookupStore,
                      IntDataStoreInterface inTriGramChainStore)
    {
        // The lookup stores are passed up as given, while each enabled chain kind gets a fresh
        // empty mesh to receive words appended after construction.
        super ( inWordStore, new IntMeshStore ( 1024, 16384, false ), inMonoGramLookupStore,
                kUseMonoGrams ? new IntMeshStore ( 1024, 16384, false ) : null,
                inBiGramLookupStore,
                kUseBiGrams ? new IntMeshStore ( 1024, 16384, false ) : null,
                inTriGramLookupStore,
                kUseTriGrams ? new IntMeshStore ( 1024, 16384, false ) : null
              );
        mLengthChainStore = inLengthChainStore;
        if ( kUseMonoGrams )
        {
           mMonoGramChainStore = inMonoGramChainStore;
        }
        if ( kUseBiGrams )
        {
           mBiGramChainStore = inBiGramChainStore;
        }
        if ( kUseTriGrams )
        {
           mTriGramChainStore = inTriGramChainStore;
        }
        // Nothing is deleted at first, so every internal position is also its external id.
        mDeletedWordIds = kNoInts;
    }
    //------------------------------------------------------------------
    private EditableStorage2 ( StaticStorage inStaticStorage )
    {
        // Passes the static storage's own store objects, so the chain stores kept here are the
        // same objects and closing this storage closes them.
        this (
                 inStaticStorage.mWordStore,
                 inStaticStorage.mLengthChainStore,
                 inStaticStorage.mMonoGramLookupStore,
                 inStaticStorage.mMonoGramChainStore,
                 inStaticStorage.mBiGramLookupStore,
                 inStaticStorage.mBiGramChainStore,
                 inStaticStorage.mTriGramLookupStore,
                 inStaticStorage.mTriGramChainStore
             );
    }
    //-------------------------------------------------------------------
    EditableStorage2 ( String inDataDir )
    {
        // Loads the static stores from the data directory and builds the editable layer on top of
        // them.
        this ( new StaticStorage ( inDataDir, false ) );
    }
    //-------------------------------------------------------------------
    EditableStorage2 ()
    {
        // With no data directory every store starts empty in RAM, so all words arrive through
        // appendWord.
        this ( new ByteDataRAMHashStore ( 1024 * 16, 1024 * 256 ),
               new IntDataRAMStore ( 1024, 16384 ),
               kUseMonoGrams ? new LongRAMHashStore ( 1024 ) : null,
               kUseMonoGrams ? new IntDataRAMStore ( 1024, 16384 ) : null,
               kUseBiGrams ? new LongRAMHashStore ( 1024 ) : null,
               kUseBiGrams ? new IntDataRAMStore ( 1024, 16384 ) : null,
               kUseTriGrams ? new LongRAMHashStore ( 1024 ) : null,
               kUseTriGrams ? new IntDataRAMStore ( 1024, 16384 ) : null );
    }
    //-------------------------------------------------------------------
    void close ()
    {
        super.close ();
        mLengthChainStore.close ();
        if ( kUseMonoGrams )
        {
           mMonoGramChainStore.close ();
        }
        if ( kUseBiGrams )
        {
           mBiGramChainStore.close ();
        }
        if ( kUseTriGrams )
        {
           mTriGramChainStore.close ();
        }
        // After close the deleted list is null, so any later call that reads its length throws
        // NullPointerException.
        mDeletedWordIds = null;
    }
    //-------------------------------------------------------------------
    // Methods
    //-------------------------------------------------------------------
    long getMemory ()
    {
        // The five fields above, each counted at 8 bytes.
        long theFieldMemory = 5 * 8;
        long theMemory = super.getMemory () + theFieldMemory
                         + mLengthChainStore.getMemory ()
                         + ( !kUseMonoGrams ? 0 : mMonoGramChainStore.getMemory () )
                         + ( !kUseBiGrams ? 0 : mBiGramChainStore.getMemory () )
                         + ( !kUseTriGrams ? 0 : mTriGramChainStore.getMemory () )
                         + Allocate.getArrayMemory ( mDeletedWordIds );
        return theMemory;
    }
    //------------------------------------------------------------------
    int getNWords ()
    {
        // Stored words minus the deleted count; deleted entries still take up positions in
        // mWordStore.
        return (int)mWordStore.getSize () - mDeletedWordIds.length;
    }
    //------------------------------------------------------------------
    int adjustWordId ( int inWordId )
    {
        // Maps an internal position to the external id by subtracting how many deleted positions
        // lie below it, or returns -1 if the position itself is deleted. With deleted [2,5],
        // position 6 becomes 4, 3 becomes 2, and 5 gives -1. The loop stops at the first deleted
        // position above the input because the list is ascending, and an input of -1 passes
        // through unchanged.
        if ( mDeletedWordIds.length == 0 )
        {
           return inWordId;
        }
        int theWordId = inWordId;
        for ( int i = 0; i < mDeletedWordIds.length; i++ )
        {
            if ( mDeletedWordIds[i] < inWordId )
            {
               theWordId--;
            }
            else if ( mDeletedWordIds[i] == inWordId )
            {
                return -1;
            }
            else
            {
               break;
            }
        }
        return theWordId;
    }
    //------------------------------------------------------------------
    int getWordIdForWord ( String inWord )
    {
        String theWord = BaseStorage.normalize ( inWord );
        // A word missing from the store gives -1, which adjustWordId returns as is.
        return adjustWordId ( (int)mWordStore.getIndex ( theWord ) );
    }
    //------------------------------------------------------------------
    int unadjustWordId ( int inWordId )
    {
        // Inverse of adjustWordId: walks the ascending deleted list and moves the running id past
        // each deleted position at or below it. With deleted [2,5], id 4 becomes 5 at the 2 and
        // then 6 at the 5, so external id 4 names position 6; id 1 stays 1 because the walk stops
        // at 2.
        if ( mDeletedWordIds.length == 0 )
        {
           return inWordId;
        }
        int theWordId = inWordId;
        for ( int i = 0; i < mDeletedWordIds.length; i++ )
        {
            if ( mDeletedWordIds[i] <= theWordId )
            {
               theWordId++;
            }
            else
            {
               break;
            }
        }
        return theWordId;
    }
    //------------------------------------------------------------------
    String getWordForWordId ( int inWordId )
    {
        // The id is range checked before and after unadjusting; the second check rejects ids that
        // land past the last stored position once deleted positions are skipped.
        if ( ( inWordId < 0 ) || ( inWordId >= mWordStore.getSize () ) )
        {
           return null;
        }
        int theWordId = unadjustWordId ( inWordId );
        if ( ( theWordId < 0 ) || ( theWordId >= mWordStore.getSize () ) )
        {
           return null;
        }
        return mWordStore.getUTF8String ( theWordId );
    }
    //------------------------------------------------------------------
    int getWordForWordId ( int inWordId, byte[] ioBytes, int inByteDelta )
    {
        // Same two checks as the String overload; -1 marks an out-of-range id, otherwise the
        // result of getBytes is returned.
        if ( ( inWordId < 0 ) || ( inWordId >= mWordStore.getSize () ) )
        {
           return -1;
        }
        int theWordId = unadjustWordId ( inWordId );
        if ( ( theWordId < 0 ) || ( theWordId >= mWordStore.getSize () ) )
        {
           return -1;
        }
        return mWordStore.getBytes ( theWordId, ioBytes, inByteDelta );
    }
    //------------------------------------------------------------------
    int getWordForWordId ( int inWordId, char[] ioChars, int inCharDelta )
    {
        // Same checks again, returning -1 or the result of getUTF8Chars.
        if ( ( inWordId < 0 ) || ( inWordId >= mWordStore.getSize () ) )
        {
           return -1;
        }
        int theWordId = unadjustWordId ( inWordId );
        if ( ( theWordId < 0 ) || ( theWordId >= mWordStore.getSize () ) )
        {
           return -1;
        }
        return mWordStore.getUTF8Chars ( theWordId, ioChars, inCharDelta );
    }
    //------------------------------------------------------------------
    String[] getWords ()
    {
        // Without deletions the store's own list already matches the external numbering.
        if ( mDeletedWordIds.length == 0 )
        {
           return mWordStore.getAllUTF8Strings ();
        }
        String[] theWords = new String[getNWords ()];
        if ( theWords.length == 0 )
        {
           return theWords;
        }
        int n = 0;
        int theStart = 0;
        // Copies each run of positions between deleted ones: theStart begins just after the
        // previous deleted position, and the run ends before the next one. With 6 stored words and
        // deleted [1,4], the runs are 0 and then 2 to 3, and the tail loop adds 5, filling 4 slots
        // in external-id order.
        for ( int i = 0, theEnd = 0; i < mDeletedWordIds.length; i++, theStart = theEnd + 1 )
        {
            theEnd = mDeletedWordIds[i];
            for ( int j = theStart; j < theEnd; j++, n++ )
            {
                theWords[n] = mWordStore.getUTF8String ( j );
            }
        }
        // Tail run from just after the last deleted position to the end of the store.
        for ( int j = theStart, theEnd2 = (int)mWordStore.getSize (); j < theEnd2; j++, n++ )
        {
            theWords[n] = mWordStore.getUTF8String ( j );
        }
        return theWords;
    }
    //------------------------------------------------------------------
    ByteDataRAMStore getWordStore ()
    {
        // Without deletions the whole store is copied. Otherwise a new store is filled by the same
        // run walk as getWords, so index n in the result is external id n.
        if ( mDeletedWordIds.length == 0 )
        {
           return mWordStore.copyByteDataStore ();
        }
        int theNWords = getNWords ();
        ByteDataRAMStore theWordStore = new ByteDataRAMStore ( theNWords,
                theNWords * 10 );
        if ( theNWords == 0 )
        {
           return theWordStore;
        }
        int theNBytes;
        // Each word's bytes pass through this 256-byte buffer before they are appended.
        byte[] theBuffer = new byte[256];
        int theStart = 0;
        for ( int i = 0, theEnd = 0; i < mDeletedWordIds.length; i++, theStart =
                    theEnd + 1 )
        {
            theEnd = mDeletedWordIds[i];
            for ( int j = theStart; j < theEnd; j++ )
            {
                theNBytes = mWordStore.getBytes ( j, theBuffer, 0 );
                theWordStore.appendBytes ( theBuffer, 0, theNBytes );
            }
        }
        for ( int j = theStart, theEnd2 = (int)mWordStore.getSize (); j < theEnd2; j++ )
        {
            theNBytes = mWordStore.getBytes ( j, theBuffer, 0 );
            theWordStore.appendBytes ( theBuffer, 0, theNBytes );
        }
        // Compacts once, after all surviving words are in place.
        theWordStore.compact ();
        return theWordStore;
    }
    //------------------------------------------------------------------
    ByteDataRAMHashStore getWordHashStore ()
    {
        // Hash-store counterpart of getWordStore: the same run walk, so each surviving word sits
        // at its external id and can be looked up by content.
        if ( mDeletedWordIds.length == 0 )
        {
           return new ByteDataRAMHashStore ( mWordStore );
        }
        int theNWords = getNWords ();
        ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore ( theNWords,
                theNWords * 10 );
        if ( theNWords == 0 )
        {
           return theWordStore;
        }
        int theNBytes;
        byte[] theBuffer = new byte[256];
        int theStart = 0;
        for ( int i = 0, theEnd = 0; i < mDeletedWordIds.length; i++, theStart =
                    theEnd + 1 )
        {
            theEnd = mDeletedWordIds[i];
            for ( int j = theStart; j < theEnd; j++ )
            {
                theNBytes = mWordStore.getBytes ( j, theBuffer, 0 );
                theWordStore.appendBytes ( theBuffer, 0, theNBytes );
            }
        }
        for ( int j = theStart, theEnd2 = (int)mWordStore.getSize (); j < theEnd2; j++ )
        {
            theNBytes = mWordStore.getBytes ( j, theBuffer, 0 );
            theWordStore.appendBytes ( theBuffer, 0, theNBytes );
        }
        theWordStore.compact ();
        return theWordStore;
    }
    //------------------------------------------------------------------
    int[] stripDeleted ( int[] inChain )
    {
        // Both arrays must be ascending for the merge walks below. An empty chain, or a storage
        // with no deletions, returns the input array itself.
        if ( ( mDeletedWordIds.length != 0 ) && ( inChain.length != 0 ) )
        {
            //
            // Strip all the inactive words.
            //
            int theNDeleted = 0;
            int theDeleted;
            // First pass: a merge walk that counts chain entries equal to a deleted position, so
            // the result can be sized exactly. Whichever side holds the smaller value advances,
            // both advance on a match, and the walk ends when either side runs out.
            for ( int i = 0, j = 0, theInt; ; )
            {
                theInt = inChain[i];
                theDeleted = mDeletedWordIds[j];
                if ( theInt == theDeleted )
                {
                    theNDeleted++;
                }
                if ( theInt <= theDeleted )
                {
                    i++;
                    if ( i == inChain.length )
                    {
                       break;
                    }
                }
                if ( theInt >= theDeleted )
                {
                    j++;
                    if ( j == mDeletedWordIds.length )
                    {
                       break;
                    }
                }
            }
            int[] theChain = new int[inChain.length - theNDeleted];

            int theInt;
            int i = 0;
            int j = 0;
            int n = 0;
            // Second pass repeats the walk and keeps entries below the current deleted position.
            // It subtracts j, the number of deleted positions already passed, to turn internal
            // positions into external ids.
            for ( ; ; )
            {
                theInt = inChain[i];
                theDeleted = mDeletedWordIds[j];
                if ( theInt < theDeleted )
                {
                    theChain[n] = theInt - j;
                    n++;
                }
                if ( theInt <= theDeleted )
                {
                    i++;
                    if ( i == inChain.length )
                    {
                       break;
                    }
                }
                if ( theInt >= theDeleted )
                {
                    j++;
                    if ( j == mDeletedWordIds.length )
                    {
                        break;
                    }
                }
            }
            // Entries left after the deleted list runs out lie above every deleted position, so
            // each drops by the full count j. Example: chain [1,3,5,7] with deleted [3,6] keeps 1,
            // turns 5 into 4 and 7 into 5, and gives [1,4,5].
            for ( int k = i; k < inChain.length; k++ )
            {
                theChain[n] = inChain[k] - j;
                n++;
            }
            return theChain;
        }
        return inChain;
    }
    //-----------------
    // LENGTH GRAM
    //-----------------
    //------------------------------------------------------------------
    int getMaxWordLength ()
    {
        // Length ids index both stores, so the larger size minus one is the highest length either
        // holds; a static store of 21 ids and a mesh of 15 give 20.
        return (int)Math.max ( mLengthChainStore.getSize (), mLengthMesh.getSize () ) - 1;
    }
    //------------------------------------------------------------------
    int[] getChainForLengthId ( int inLengthId )
    {
        int theStaticSize = 0;
        // Ids past the static store exist only in the mesh, so the static share stays zero.
        if ( inLengthId < mLengthChainStore.getSize () )
        {
            theStaticSize = (int)mLengthChainStore.getNInts ( inLengthId );
        }
        int theAppendableSize = (int)mLengthMesh.getChainSize ( inLengthId );
        // Static entries fill the front and mesh entries follow at offset theStaticSize; deleted
        // positions are then stripped and the rest renumbered.
        int[] theChain = new int[theStaticSize + theAppendableSize];
        if ( theStaticSize > 0 )
        {
            mLengthChainStore.getInts ( inLengthId, theChain, 0 );
        }
        if ( theAppendableSize > 0 )
        {
            mLengthMesh.getChainInts ( inLengthId, theChain, theStaticSize );
        }
        return stripDeleted ( theChain );
    }
    //-----------------
    // MONO GRAM GRAM
    //-----------------
    //------------------------------------------------------------------
    int[] getChainForMonoGramId ( int inMonoGramId )
    {
        int theStaticSize = 0;
        // Same static-then-mesh assembly as getChainForLengthId, keyed by the monogram id.
        if ( inMonoGramId < mMonoGramChainStore.getSize () )
        {
            theStaticSize = (int)mMonoGramChainStore.getNInts ( inMonoGramId );
        }
        int theAppendableSize = (int)mMonoGramMesh.getChainSize ( inMonoGramId );
        int[] theChain = new int[theStaticSize + theAppendableSize];
        if ( theStaticSize > 0 )
        {
            mMonoGramChainStore.getInts ( inMonoGramId, theChain, 0 );
        }
        if ( theAppendableSize > 0 )
        {
            mMonoGramMesh.getChainInts ( inMonoGramId, theChain, theStaticSize );
        }
        return stripDeleted ( theChain );
    }
    //------------------------------------------------------------------
    int[] getChainForBiGramId ( int inBiGramId )
    {
        int theStaticSize = 0;
        // Same assembly for bigram ids; ids past the static store draw only on the mesh.
        if ( inBiGramId < mBiGramChainStore.getSize () )
        {
            theStaticSize = (int)mBiGramChainStore.getNInts ( inBiGramId );
        }
        int theAppendableSize = (int)mBiGramMesh.getChainSize ( inBiGramId );
        int[] theChain = new int[theStaticSize + theAppendableSize];
        if ( theStaticSize > 0 )
        {
            mBiGramChainStore.getInts ( inBiGramId, theChain, 0 );
        }
        if ( theAppendableSize > 0 )
        {
            mBiGramMesh.getChainInts ( inBiGramId, theChain, theStaticSize );
        }
        return stripDeleted ( theChain );
    }
    //------------------------------------------------------------------
    int[] getChainForTriGramId ( int inTriGramId )
    {
        int theStaticSize = 0;
        // Same assembly for trigram ids, with stripping applied to the joined chain.
        if ( inTriGramId < mTriGramChainStore.getSize () )
        {
            theStaticSize = (int)mTriGramChainStore.getNInts ( inTriGramId );
        }
        int theAppendableSize = (int)mTriGramMesh.getChainSize ( inTriGramId );
        int[] theChain = new int[theStaticSize + theAppendableSize];
        if ( theStaticSize > 0 )
        {
            mTriGramChainStore.getInts ( inTriGramId, theChain, 0 );
        }
        if ( theAppendableSize > 0 )
        {
            mTriGramMesh.getChainInts ( inTriGramId, theChain, theStaticSize );
        }
        return stripDeleted ( theChain );
    }
    //------------------------------------------------------------------
    void appendWord ( String inWord )
    {
        // Normalizes the word the same way deleteWord does, so both methods reach the same stored
        // entry.
        String theWord = normalize ( inWord );
        //
        // returns the wordId if we were not able to append the word .
        //
        int theWordId = (int)mWordStore.appendUTF8String ( theWord );
        // An existing word is restored by dropping its position from the deleted list. Its chain
        // entries were only filtered at read time and never removed, so nothing is digested again.
        if ( theWordId != -1 )
        {
           // The list is ascending, so the search stops at the first larger position; a word that
           // was never deleted leaves the list unchanged.
           for ( int i = 0; i < mDeletedWordIds.length; i++ )
           {
               if ( mDeletedWordIds[i] == theWordId )
               {
                   // Rebuilds the list one element shorter, copying around index i.
                   int[] theOldDeletedWordIds = mDeletedWordIds;
                   mDeletedWordIds = new int[theOldDeletedWordIds.length - 1];
                   for ( int j = 0; j < i; j++ )
                   {
                       mDeletedWordIds[j] = theOldDeletedWordIds[j];
                   }
                   for ( int j = i; j < mDeletedWordIds.length; j++ )
                   {
                       mDeletedWordIds[j] = theOldDeletedWordIds[j + 1];
                   }
                   return;
               }
               if ( mDeletedWordIds[i] > theWordId )
               {
                  return;
               }
           }
           return;
        }
        // A new word takes the last position in the store, which is handed to the inherited
        // digestWordId.
        theWordId = (int)mWordStore.getSize () - 1;
        digestWordId ( theWordId );
    }
    //------------------------------------------------------------------
    void deleteWordId ( int inWordId )
    {
        // Takes an internal mWordStore position, not an external id; deleteWord passes the result
        // of getIndex straight in. The first deletion starts a one-element list.
        if ( mDeletedWordIds.length == 0 )
        {
            mDeletedWordIds = new int[] {inWordId};
            return;
        }
        for ( int i = 0; i < mDeletedWordIds.length; i++ )
        {
            // Deleting a position that is already deleted does nothing, which keeps the list free
            // of duplicates.
            if ( mDeletedWordIds[i] == inWordId )
            {
               return;
            }
            if ( mDeletedWordIds[i] > inWordId )
            {
               // Inserts before the first larger position to keep the list ascending: [2,5] plus 4
               // becomes [2,4,5].
               int[] theOldDeletedWordIds = mDeletedWordIds;
               mDeletedWordIds = new int[theOldDeletedWordIds.length + 1];
               for ( int j = 0; j < i; j++ )
               {
                   mDeletedWordIds[j] = theOldDeletedWordIds[j];
               }
               mDeletedWordIds[i] = inWordId;
               for ( int j = i + 1; j < mDeletedWordIds.length; j++ )
               {
                   mDeletedWordIds[j] = theOldDeletedWordIds[j - 1];
               }
               return;
            }
        }
        // The position is larger than every listed one, so it goes at the end.
        int[] theOldDeletedWordIds = mDeletedWordIds;
        mDeletedWordIds = new int[theOldDeletedWordIds.length + 1];
        for ( int j = 0; j < theOldDeletedWordIds.length; j++ )
        {
            mDeletedWordIds[j] = theOldDeletedWordIds[j];
        }
        mDeletedWordIds[theOldDeletedWordIds.length] = inWordId;
    }
    //------------------------------------------------------------------
    void deleteWord ( String inWord )
    {
        String theWord = normalize ( inWord );
        //
        // looks up the word id without appending; the word is deleted only if it is found.
        //
        int theWordId = (int)mWordStore.getIndex ( theWord );
        // A word not in the store is ignored.
        if ( theWordId != -1 )
        {
            deleteWordId ( theWordId );
        }
    }
    //------------------------------------------------------------------
}
