package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.store2.data.IntDataDiskStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataStoreInterface;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;

/**
 * Contains complete set of information about all associated words for use with
 * a matcher.  Any edit operation on this set of words and related data will
 * require re-indexing of all words.
 *
 */
class StaticStorage extends BaseStorage
{
    /** Chains from word length. */
    IntDataStoreInterface mLengthChainStore = null;

    /** Chains from mono-grams. */
    IntDataStoreInterface mMonoGramChainStore = null;

    /** Chains from bi-grams. */
    IntDataStoreInterface mBiGramChainStore = null;

    /** Chains from tri-grams. */
    IntDataStoreInterface mTriGramChainStore = null;

    /**
     * Creates a new storage with all data stored in RAM.
     *
     * @param   inWordStore
     *              Stores all words as part of this storage.
     * @param   inLengthChainStore
     *              Chains from a word length to the words of that length.
     * @param   inMonoGramLookupStore
     *              Lookups for mono-gram ids.
     * @param   inMonoGramChainStore
     *              Chains from a mono-gram to the words containing it.
     * @param   inBiGramLookupStore
     *              Lookups for bi-gram ids.
     * @param   inBiGramChainStore
     *              Chains from a bi-gram to the words containing it.
     * @param   inTriGramLookupStore
     *              Lookups for tri-gram ids.
     * @param   inTriGramChainStore
     *              Chains from a tri-gram to the words containing it.
     */
    StaticStorage(ByteDataRAMHashStore inWordStore,
                  IntDataRAMStore inLengthChainStore,
                  LongRAMHashStore inMonoGramLookupStore,
                  IntDataRAMStore inMonoGramChainStore,
                  LongRAMHashStore inBiGramLookupStore,
                  IntDataRAMStore inBiGramChainStore,
                  LongRAMHashStore inTriGramLookupStore,
                  IntDataRAMStore inTriGramChainStore)
    {
        // Gram lookups live in the base class, while the chains stay here. A chain is kept only
        // when its gram size is enabled, so disabled grams leave null fields.
        super(inWordStore, inMonoGramLookupStore, inBiGramLookupStore,
              inTriGramLookupStore);
        mLengthChainStore = inLengthChainStore;
        if (kUseMonoGrams) mMonoGramChainStore = inMonoGramChainStore;
        if (kUseBiGrams) mBiGramChainStore = inBiGramChainStore;
        if (kUseTriGrams) mTriGramChainStore = inTriGramChainStore;
    }

    /**
     * Creates a new storage based on prebuilt index information from the files
     * specified.
     *
     * @param   inDataDir
     *              Directory containing index files to reload.
     * @param   inUseCache
     *              True to use caching, false to do no caching.
     */
    StaticStorage(String inDataDir, boolean inUseCache)
    {
        // The base constructor loads the word and lookup files first. The chain files must come
        // from the same ingest directory.
        super(inDataDir, inUseCache);
        try
        {
            mLengthChainStore = IntDataDiskStore.load(inDataDir +
                                                      kSlash +
                                                      "LengthChain.dat");
            if (kUseMonoGrams) mMonoGramChainStore =
                IntDataDiskStore.load(inDataDir + kSlash +
                                      "MonoGramChain.dat");
            if (kUseBiGrams) mBiGramChainStore =
                IntDataDiskStore.load(inDataDir + kSlash + "BiGramChain.dat");
            if (kUseTriGrams) mTriGramChainStore =
                IntDataDiskStore.load(inDataDir + kSlash + "TriGramChain.dat");
        }
        catch (Exception e)
        {
            // A missing or unreadable chain file fails the whole construction instead of leaving a
            // partly loaded storage.
            throw new RuntimeException("Cannot load StaticStorage", e);
        }
    }

    /**
     * Close out any resources beyond the standard garbage collected items.
     */
    void close()
    {
        super.close();
        // Closing checks the same kUse flags as construction, so a disabled gram's null chain is
        // never closed.
        mLengthChainStore.close();
        if (kUseMonoGrams) mMonoGramChainStore.close();
        if (kUseBiGrams) mBiGramChainStore.close();
        if (kUseTriGrams) mTriGramChainStore.close();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utility Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Report back the amount of memory used by this structure.
     *
     * @return  Memory used to store this matching.
     */
    long getMemory()
    {
        // The 32 bytes is a flat allowance for this object's four chain references.
        long theFieldMemory = 32;
        long theMemory = super.getMemory() +
                         theFieldMemory +
                         mLengthChainStore.getMemory() +
                         (kUseMonoGrams ? mMonoGramChainStore.getMemory() : 0) +
                         (kUseBiGrams ? mBiGramChainStore.getMemory() : 0) +
                         (kUseTriGrams ? mTriGramChainStore.getMemory() : 0);
        return theMemory;
    }

    /**
     * Gets the maximum length of any word in this index.
     *
     * @return  Maximum length of any word in this index.
     */
    int getMaxWordLength()
    {
        // The length chain holds one entry per length from 0 up to the maximum. For example, a
        // size of 13 gives a maximum word length of 12.
        return (int)mLengthChainStore.getSize() - 1;
    }

    /**
     * For a specified word length, gets the lookups for the word ids
     * with that length.
     *
     * @param   inLengthId
     *              Id for word length whose chain is returned.
     * @return  All word ids for words with that length.
     */
    int[] getChainForLengthId(int inLengthId)
    {
        return mLengthChainStore.getInts(inLengthId);
    }

    /**
     * For a specified mono-gram, gets the lookups for the word ids containing
     * that mono-gram.
     *
     * @param   inMonoGramId
     *              Id for mono-gram whose chain is returned.
     * @return  All word id lengths whose word hashes contain that mono-gram.
     */
    int[] getChainForMonoGramId(int inMonoGramId)
    {
        // This is valid only when kUseMonoGrams is set. Otherwise the chain store is null.
        return mMonoGramChainStore.getInts(inMonoGramId);
    }

    /**
     * For a specified bi-gram, gets the lookups for the word ids containing
     * that bi-gram.
     *
     * @param   inBiGramId
     *              Id for bi-gram whose chain is returned.
     * @return  All word id lengths whose word hashes contain that bi-gram.
     */
    int[] getChainForBiGramId(int inBiGramId)
    {
        // This is valid only when kUseBiGrams is set. Otherwise the chain store is null.
        return mBiGramChainStore.getInts(inBiGramId);
    }

    /**
     * For a specified tri-gram, gets the lookups for the word ids containing
     * that tri-gram.
     *
     * @param   inTriGramId
     *              Id for tri-gram whose chain is returned.
     * @return  All word id lengths whose word hashes contain that tri-gram.
     */
    int[] getChainForTriGramId(int inTriGramId)
    {
        // This is valid only when kUseTriGrams is set. Otherwise the chain store is null.
        return mTriGramChainStore.getInts(inTriGramId);
    }
}
