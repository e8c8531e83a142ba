package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

/**
 * Collects data for use in initializing static, appendable and editable
 * indexes.
 * 
 */
public class Ingest extends AppendableStorage {
    /** Name for file containing all words to index. */
    private final static String kWordFilename =
            Preferences.getString("uncommon.matcher.word_file",
                    "./MatcherWords.txt");

    /** Location to store saved ingest data. */
    private String mDataDir = null;

    /**
     * Creates a new ingest from the words supplied.
     * 
     * @param inWordStore
     *            Word store to use as ingest source for other data
     *            substructures.
     * @param inDataDir
     *            Directory in which to store ingested data.
     */
    private Ingest(ByteDataRAMHashStore inWordStore, String inDataDir) {
        // A null data dir is allowed for in-memory builds. Only store() writes to mDataDir.
        super(inWordStore);
        mDataDir = inDataDir;
    }

    /**
     * Creates a new ingest from the words supplied.
     * 
     * @param inWordStore
     *            Word store to use as ingest source for other data
     *            substructures.
     * 
     */
    private Ingest(ByteDataRAMHashStore inWordStore) {
        this(inWordStore, null);
    }

    /**
     * Digests all words into the data substructures provided in the base
     * matcher.
     */
    private void digest() {
        if (kDebug) System.out.println("Digesting data:");
        // Word ids are dense, from 0 up to the store size, so every stored word is digested
        // exactly once.
        long theNWords = mWordStore.getSize();
        for (int i = 0; i < theNWords; i++) {
            digestWordId(i);
        }
    }

    /**
     * Builds a static storage by digesting and cleaning up the ingest
     * 
     * @return Static storage over the ingested words.
     */
    private StaticStorage buildStatic() {
        // Digest data
        digest();

        // Compress data structures
        mWordStore.compact();

        // Serialize length chains
        IntDataRAMStore theLengthStore = mLengthMesh.getIntData();
        // Each mesh is flattened to an int store and then closed, so the mesh must not be used
        // after this point.
        mLengthMesh.close();

        // Serialize mono-gram chains
        IntDataRAMStore theMonoGramChainStore = null;
        if (kUseMonoGrams) {
            // Lookup stores are compacted only for static storage, because static indexes never
            // receive new grams.
            mMonoGramLookupStore.compact();
            theMonoGramChainStore = mMonoGramMesh.getIntData();
            mMonoGramMesh.close();
        }

        // Serialize bi-gram chains through initial chains if needed
        IntDataRAMStore theBiGramChainStore = null;
        if (kUseBiGrams) {
            mBiGramLookupStore.compact();
            theBiGramChainStore = mBiGramMesh.getIntData();
            mBiGramMesh.close();
        }

        // Serialize tri-gram chains through initial chains if needed
        IntDataRAMStore theTriGramChainStore = null;
        if (kUseTriGrams) {
            mTriGramLookupStore.compact();
            theTriGramChainStore = mTriGramMesh.getIntData();
            mTriGramMesh.close();
        }

        // Build static storage and return the resulting structure
        return new StaticStorage(mWordStore, theLengthStore,
                mMonoGramLookupStore, theMonoGramChainStore, mBiGramLookupStore,
                theBiGramChainStore, mTriGramLookupStore, theTriGramChainStore);
    }

    /**
     * Builds an appendable storage by digesting the ingest
     * 
     * @return Appendable storage over the ingested words.
     */
    private AppendableStorage buildAppendable() {
        // Digest data
        digest();

        // Return the resulting structure
        return new AppendableStorage(mWordStore, mLengthMesh, mMonoGramLookupStore,
                mMonoGramMesh, mBiGramLookupStore, mBiGramMesh,
                mTriGramLookupStore, mTriGramMesh);
    }

    /**
     * Builds an editable storage by digesting and cleaning up the ingest
     * 
     * @return Editable storage over the ingested words.
     */
    private EditableStorage buildEditable() {
        // Digest data
        digest();

        // Serialize length chains
        IntDataRAMStore theLengthStore = mLengthMesh.getIntData();
        mLengthMesh.close();

        // Serialize mono-gram chains
        IntDataRAMStore theMonoGramChainStore = null;
        if (kUseMonoGrams) {
            theMonoGramChainStore = mMonoGramMesh.getIntData();
            mMonoGramMesh.close();
        }

        // Serialize bi-gram chains through initial chains if needed
        IntDataRAMStore theBiGramChainStore = null;
        if (kUseBiGrams) {
            theBiGramChainStore = mBiGramMesh.getIntData();
            mBiGramMesh.close();
        }

        // Serialize tri-gram chains through initial chains if needed
        IntDataRAMStore theTriGramChainStore = null;
        if (kUseTriGrams) {
            theTriGramChainStore = mTriGramMesh.getIntData();
            mTriGramMesh.close();
        }

        // Build editable storage and return the resulting structure
        return new EditableStorage(mWordStore, theLengthStore,
                mMonoGramLookupStore, theMonoGramChainStore, mBiGramLookupStore,
                theBiGramChainStore, mTriGramLookupStore, theTriGramChainStore);
    }

    /**
     * Builds a storage of the requested type from the ingest
     * 
     * @param inIndexType
     *            0 for static, 1 for appendable, 2 for editable storage.
     * @return Storage over the ingested words.
     */
    private BaseStorage build(int inIndexType) {
        // 0 builds static storage, 1 appendable and 2 editable. Any other value throws.
        if (inIndexType == kStaticIndexType) {
            return buildStatic();
        } else if (inIndexType == kAppendableIndexType) {
            return buildAppendable();
        } else if (inIndexType == kEditableIndexType) {
            return buildEditable();
        } else {
            throw new RuntimeException("Unknown index type: " + inIndexType);
        }
    }

    /**
     * Stores ingested data to files.
     */
    private void store() {
        // Digest data
        digest();
        try {
            // Save files
            DirUtils.makeDir(mDataDir, true);
            if (kDebug) {
                System.out.println();
                System.out.println("Storing data in:  " + mDataDir);
            }

            // Store indexed words
            if (kDebug) System.out.println("  Storing Word Words");
            // The file names here must match the names the storage loaders read from, such as
            // LengthChain.dat and MonoGramChain.dat in StaticStorage.
            mWordStore.store(mDataDir + kSlash + "Words.dat");
            mWordStore.close();

            // Store length based chains
            if (kDebug) System.out.println("  Storing LengthChain");
            mLengthMesh.store(mDataDir + kSlash + "LengthChain.dat");
            // The length mesh is dropped rather than closed after it is stored.
            mLengthMesh = null;

            // Store mono-gram index and chains
            if (kUseMonoGrams) {
                if (kDebug) System.out.println("  Storing MonoGramLookups");
                mMonoGramLookupStore.store(mDataDir + kSlash +
                        "MonoGramLookups.dat");
                mMonoGramLookupStore.close();
                if (kDebug) System.out.println("  Storing MonoGramChain");
                mMonoGramMesh.store(mDataDir + kSlash + "MonoGramChain.dat");
                mMonoGramMesh.close();
            }

            // Store bi-gram index and chains
            if (kUseBiGrams) {
                if (kDebug) System.out.println("  Storing BiGramLookups");
                mBiGramLookupStore.store(mDataDir + kSlash +
                    "BiGramLookups.dat");
                mBiGramLookupStore.close();
                if (kDebug) System.out.println("  Storing BiGramChain");
                mBiGramMesh.store(mDataDir + kSlash + "BiGramChain.dat");
                mBiGramMesh.close();
            }

            // Store tri-gram index and chains
            if (kUseTriGrams) {
                if (kDebug) System.out.println("  Storing TriGramLookups");
                mTriGramLookupStore.store(mDataDir + kSlash +
                    "TriGramLookups.dat");
                mTriGramLookupStore.close();
                if (kDebug) System.out.println("  Storing TriGramChain");
                mTriGramMesh.store(mDataDir + kSlash + "TriGramChain.dat");
                mTriGramMesh.close();
            }
        } catch (Exception e) {
            // Any I/O or store failure is wrapped unchecked, so a failed ingest can leave a
            // partial set of files in mDataDir.
            throw new RuntimeException("Cannot store Matcher ingest", e);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Static methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new index over the words provided.
     * 
     * @param inWords
     *            Words to be added to the index.
     * @param inIndexType
     *            Type of index to create.
     * @return Index created from the indicated information.
     */
    static BaseStorage index(ByteDataRAMHashStore inWords, int inIndexType) {
        // Every index overload loads words into a hash store first, so all inputs take the same
        // digest path.
        return new Ingest(WordListUtils.loadWords(inWords)).build(inIndexType);
    }

    /**
     * Creates a new index over the words provided.
     * 
     * @param inWords
     *            Words to be added to the index.
     * @param inIndexType
     *            Type of index to create.
     * @return Index created from the indicated information.
     */
    static BaseStorage index(ByteDataRAMStore inWords, int inIndexType) {
        return new Ingest(WordListUtils.loadWords(inWords)).build(inIndexType);
    }

    /**
     * Creates a new index over the words provided.
     * 
     * @param inWords
     *            Words to be added to the index.
     * @param inIndexType
     *            Type of index to create.
     * @return Index created from the indicated information.
     */
    static BaseStorage index(String[] inWords, int inIndexType) {
        return new Ingest(WordListUtils.loadWords(inWords)).build(inIndexType);
    }

    /**
     * Creates a new index over the filename provided.
     * 
     * @param inWordFilename
     *            Filename containing all words to added to the index.
     * @param inIndexType
     *            Type of index to create.
     * @return Index created from the indicated information.
     */
    static BaseStorage index(String inWordFilename, int inIndexType) {
        return new Ingest(WordListUtils.loadWords(inWordFilename)).build(
                inIndexType);
    }

    /**
     * Creates a new ingested word files over the words provided.
     * 
     * @param inWords
     *            Words to be added to the index.
     * @param inDataDir
     *            Directory in which to place the ingested files.
     */
    public static void ingest(ByteDataRAMHashStore inWords, String inDataDir) {
        // The ingest overloads write files to inDataDir and return nothing. Loading is done
        // separately from that directory.
        new Ingest(WordListUtils.loadWords(inWords), inDataDir).store();
    }

    /**
     * Creates a new ingested word files over the words provided.
     * 
     * @param inWords
     *            Words to be added to the index.
     * @param inDataDir
     *            Directory in which to place the ingested files.
     */
    public static void ingest(ByteDataRAMStore inWords, String inDataDir) {
        new Ingest(WordListUtils.loadWords(inWords), inDataDir).store();
    }

    /**
     * Creates a new ingested word files over the words provided.
     * 
     * @param inWords
     *            Words to be added to the index.
     * @param inDataDir
     *            Directory in which to place the ingested files.
     */
    public static void ingest(String[] inWords, String inDataDir) {
        new Ingest(WordListUtils.loadWords(inWords), inDataDir).store();
    }

    /**
     * Creates a new ingested word files from the filename provided.
     * 
     * @param inWordFilename
     *            Filename containing all words to be complied for ingest.
     * @param inDataDir
     *            Directory in which to place the ingested files.
     */
    public static void ingest(String inWordFilename, String inDataDir) {
        new Ingest(WordListUtils.loadWords(inWordFilename), inDataDir).store();
    }
}
