/*
 * Layers a dictionary that can both grow and shrink over a prebuilt index. The prebuilt length and
 * n-gram chain stores are kept here as static chains, while the superclass gets fresh mesh stores
 * that hold chains for words appended later. Every chain lookup joins the static entries with the
 * appended ones. Deleting a word never removes it or its chain entries; it sets a per-word flag,
 * and the word accessors return empty results for flagged ids, which is how getWords, getWordStore
 * and getWordHashStore leave those words out.
 */
package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataRAMStore;
import gov.nih.nlm.uncommon.store2.data.IntDataStoreInterface;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;

class EditableStorage
        extends AppendableStorage
{

  /**
   * Prebuilt chains passed to the constructor; the n-gram ones stay null when their kUse flag is
   * off, which close and getMemory check before touching them.
   */
  IntDataStoreInterface mLengthChainStore = null;
  IntDataStoreInterface mMonoGramChainStore = null;
  IntDataStoreInterface mBiGramChainStore = null;
  IntDataStoreInterface mTriGramChainStore = null;
  /**
   * One byte per word id, indexed directly by id: 0x00 means live, 0x01 means deleted.
   */
  ByteRAMStore mDeletedFlags = null;

  /**
   * Count of set deletion flags, used by getWords to size its result; it is -1 only until the
   * constructor sets it to 0.
   */
  int mNDeleted = -1;

  EditableStorage(ByteDataRAMHashStore inWordStore,
          IntDataStoreInterface inLengthChainStore,
          LongRAMHashStore inMonoGramLookupStore,
          IntDataStoreInterface inMonoGramChainStore,
          LongRAMHashStore inBiGramLookupStore,
          IntDataStoreInterface inBiGramChainStore,
          LongRAMHashStore inTriGramLookupStore,
          IntDataStoreInterface inTriGramChainStore)
  {
    // The superclass gets new empty mesh stores as its appendable length and n-gram chains, while
    // the prebuilt chain stores passed in are kept below as the static part of each chain.
    super(inWordStore,
            new IntMeshStore(2 * 512, 16 * 1024, false),
            inMonoGramLookupStore,
            kUseMonoGrams ? new IntMeshStore(2 * 512, 16 * 1024, false) : null,
            inBiGramLookupStore,
            kUseBiGrams ? new IntMeshStore(2 * 512, 16 * 1024, false) : null,
            inTriGramLookupStore,
            kUseTriGrams ? new IntMeshStore(2 * 512, 16 * 1024, false) : null);

    mLengthChainStore = inLengthChainStore;

    if (kUseMonoGrams) {
      mMonoGramChainStore = inMonoGramChainStore;
    }

    if (kUseBiGrams) {
      mBiGramChainStore = inBiGramChainStore;
    }

    if (kUseTriGrams) {
      mTriGramChainStore = inTriGramChainStore;
    }

    // Every word already in the store starts live: the flag store is sized to the word count and
    // filled with that many zero bytes.
    int theNWords = (int) inWordStore.getSize();
    mDeletedFlags = new ByteRAMStore(theNWords);
    mDeletedFlags.appendBytes((byte) 0x00, theNWords);
    mNDeleted = 0;
  }

  private EditableStorage(StaticStorage inStaticStorage)
  {
    // Hands the stores loaded by StaticStorage, static chains included, to the main constructor.
    this(inStaticStorage.mWordStore,
            inStaticStorage.mLengthChainStore,

            inStaticStorage.mMonoGramLookupStore,
            inStaticStorage.mMonoGramChainStore,

            inStaticStorage.mBiGramLookupStore,
            inStaticStorage.mBiGramChainStore,

            inStaticStorage.mTriGramLookupStore,
            inStaticStorage.mTriGramChainStore);

  }

  EditableStorage(String inDataDir)
  {
    this(new StaticStorage(inDataDir, false));
  }

  EditableStorage()
  {
    // Starts from empty in-memory stores, so the static part of every chain is empty and all
    // entries come from the meshes.
    this(new ByteDataRAMHashStore(16 * 1024, 256 * 1024),

            new IntDataRAMStore(2 * 512, 16 * 1024),

            kUseMonoGrams ? new LongRAMHashStore(2 * 512) : null,
            kUseMonoGrams ? new IntDataRAMStore(2 * 512, 16 * 1024) : null,

            kUseBiGrams ? new LongRAMHashStore(2 * 512) : null,
            kUseBiGrams ? new IntDataRAMStore(2 * 512, 16 * 1024) : null,

            kUseTriGrams ? new LongRAMHashStore(2 * 512) : null,
            kUseTriGrams ? new IntDataRAMStore(2 * 512, 16 * 1024) : null);

  }

  @Override
  void close()
  {
    // The n-gram chain stores are closed only when their flag is on, because the constructor
    // leaves them null otherwise.
    super.close();
    mLengthChainStore.close();

    if (kUseMonoGrams) {
      mMonoGramChainStore.close();
    }

    if (kUseBiGrams) {
      mBiGramChainStore.close();
    }

    if (kUseTriGrams) {
      mTriGramChainStore.close();
    }
    mDeletedFlags.close();
  }

  @Override
  long getMemory()
  {
    // Adds a fixed 8 bytes for each of the five store reference fields on top of the stores' own
    // reported memory.
    long theFieldMemory = 8 * 5;
    long theMemory = super.getMemory() + theFieldMemory;

    theMemory += mLengthChainStore.getMemory();

    theMemory += !kUseMonoGrams ? 0 : mMonoGramChainStore.getMemory();
    theMemory += !kUseBiGrams ? 0 : mBiGramChainStore.getMemory();
    theMemory += !kUseTriGrams ? 0 : mTriGramChainStore.getMemory();

    theMemory += mDeletedFlags.getMemory();

    return (theMemory);

  }

  boolean isWordIdDeleted(int inWordId)
  {
    // Any nonzero byte counts as deleted; inWordId must be below the number of flags, which is one
    // per word id.
    return (mDeletedFlags.getByte(inWordId) != 0x00);
  }

  boolean isWordDeleted(String inWord)
  {
    return (isWordIdDeleted(getWordIdForWord(inWord)));
  }

  // Overridden so that deleted words come back empty.
  //
  @Override
  String getWordForWordId(int inWordId)
  {
    return (!isWordIdDeleted(inWordId)
            ? mWordStore.getUTF8String(inWordId)
            : "");
  }

  // Overridden so that deleted words come back empty.
  //
  @Override
  int getWordForWordId(int inWordId, byte[] ioBytes, int inByteDelta)
  {
    return (!isWordIdDeleted(inWordId)
            ? mWordStore.getBytes(inWordId, ioBytes, inByteDelta)
            : 0);
  }

  // Overridden so that deleted words come back empty.
  //
  @Override
  int getWordForWordId(int inWordId, char[] ioChars, int inCharDelta)
  {
    return (!isWordIdDeleted(inWordId)
            ? mWordStore.getUTF8Chars(inWordId, ioChars, inCharDelta)
            : 0);
  }

  // Overrides method so can use the overridden getWordForWordId()
  // which checks for deletion.
  //
  @Override
  String[] getWords()
  {
    int theNWords = getNWords();
    // Sized to live words only; deleted ids yield an empty string and are skipped, so the words
    // keep their id order but not their ids.
    String[] theWords = new String[theNWords - mNDeleted];
    int n = 0;
    for (int i = 0; i < theNWords; ++i) {
      String theWord = getWordForWordId(i);
      if (theWord.length() > 0) {
        theWords[n++] = theWord;
      }
    }
    return (theWords);
  }

  // Overrides method so can use the overridden getWordForWordId()
  // which checks for deletion.
  //
  @Override
  ByteDataRAMStore getWordStore()
  {
    int theNWords = getNWords();
    // Builds a new store from live words only, so ids in the result are renumbered: with ids 0, 1
    // and 2 and id 1 deleted, the word at id 2 becomes id 1. Each word is copied through a
    // 256-byte buffer.
    ByteDataRAMStore theWordStore = new ByteDataRAMStore(theNWords,
            theNWords * 10);
    byte[] theBuffer = new byte[256];
    for (int i = 0; i < theNWords; ++i) {
      int theNBytes = getWordForWordId(i, theBuffer, 0);
      if (theNBytes > 0) {
        theWordStore.appendBytes(theBuffer, 0, theNBytes);
      }
    }
    theWordStore.compact();
    return (theWordStore);
  }

  // Overrides method so can use the overridden getWordForWordId()
  // which checks for deletion.
  //
  @Override
  ByteDataRAMHashStore getWordHashStore()
  {
    int theNWords = getNWords();
    // Same copy as getWordStore, but into a hash store, again leaving out deleted words and
    // renumbering the rest.
    ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore(theNWords,
            theNWords * 10);
    byte[] theBuffer = new byte[256];
    for (int i = 0; i < theNWords; ++i) {
      int theNBytes = getWordForWordId(i, theBuffer, 0);
      if (theNBytes > 0) {
        theWordStore.appendBytes(theBuffer, 0, theNBytes);
      }
    }
    theWordStore.compact();
    return (theWordStore);
  }

  @Override
  int getMaxWordLength()
  {
    // Subtract one because 0-based.
    //
    return ((int) (Math.max(mLengthChainStore.getSize(),
            mLengthMesh.getSize()))
            - 1);
  }

  // Chains combine the static store entries followed by the appended ones.
  //
  @Override
  int[] getChainForLengthId(int inLengthId)
  {
    // Static entries come first, then appended ones: with 3 static ids and 2 mesh ids for a
    // length, the result has 5 ints, static at 0 to 2 and appended at 3 and 4. An id beyond the
    // static store yields only mesh entries.
    int theStaticSize = 0;

    if (inLengthId < mLengthChainStore.getSize()) {
      theStaticSize = (int) mLengthChainStore.getNInts(inLengthId);
    }
    int theAppendableSize = (int) mLengthMesh.getChainSize(inLengthId);

    int[] theChain = new int[theStaticSize + theAppendableSize];
    if (theStaticSize > 0) {
      mLengthChainStore.getInts(inLengthId, theChain, 0);
    }
    if (theAppendableSize > 0) {
      mLengthMesh.getChainInts(inLengthId, theChain, theStaticSize);
    }

    return (theChain);
  }

  @Override
  int[] getChainForMonoGramId(int inMonoGramId)
  {
    // Same static-then-appended join as getChainForLengthId, over the mono-gram chain stores.
    int theStaticSize = 0;

    if (inMonoGramId < mMonoGramChainStore.getSize()) {
      theStaticSize = (int) mMonoGramChainStore.getNInts(inMonoGramId);
    }
    int theAppendableSize = (int) mMonoGramMesh.getChainSize(inMonoGramId);

    int[] theChain = new int[theStaticSize + theAppendableSize];
    if (theStaticSize > 0) {
      mMonoGramChainStore.getInts(inMonoGramId, theChain, 0);
    }
    if (theAppendableSize > 0) {
      mMonoGramMesh.getChainInts(inMonoGramId, theChain, theStaticSize);
    }

    return (theChain);
  }

  @Override
  int[] getChainForBiGramId(int inBiGramId)
  {
    // Same static-then-appended join, over the bi-gram chain stores.
    int theStaticSize = 0;

    if (inBiGramId < mBiGramChainStore.getSize()) {
      theStaticSize = (int) mBiGramChainStore.getNInts(inBiGramId);
    }
    int theAppendableSize = (int) mBiGramMesh.getChainSize(inBiGramId);

    int[] theChain = new int[theStaticSize + theAppendableSize];
    if (theStaticSize > 0) {
      mBiGramChainStore.getInts(inBiGramId, theChain, 0);
    }
    if (theAppendableSize > 0) {
      mBiGramMesh.getChainInts(inBiGramId, theChain, theStaticSize);
    }

    return (theChain);
  }

  @Override
  int[] getChainForTriGramId(int inTriGramId)
  {
    // Same static-then-appended join, over the tri-gram chain stores.
    int theStaticSize = 0;

    if (inTriGramId < mTriGramChainStore.getSize()) {
      theStaticSize = (int) mTriGramChainStore.getNInts(inTriGramId);
    }
    int theAppendableSize = (int) mTriGramMesh.getChainSize(inTriGramId);

    int[] theChain = new int[theStaticSize + theAppendableSize];
    if (theStaticSize > 0) {
      mTriGramChainStore.getInts(inTriGramId, theChain, 0);
    }
    if (theAppendableSize > 0) {
      mTriGramMesh.getChainInts(inTriGramId, theChain, theStaticSize);
    }

    return (theChain);
  }

  //
  // Append driver methods
  //
  @Override
  void appendWord(String inWord)
  {
    // Control the case, if necessary.
    //
    String theWord = normalize(inWord);

    // The code treats -1 as meaning the word was appended as the new last entry, and any other
    // value as the id of an entry already present.
    int theWordId = (int) mWordStore.appendUTF8String(theWord);

    // A new word gets a cleared deletion flag and is indexed; an already
    // present word that was deleted gets its deletion flag cleared.
    //
    if (theWordId == -1) {
      theWordId = (int) mWordStore.getSize() - 1;
      // Appending a flag keeps mDeletedFlags at one byte per word id; the new id is then passed to
      // digestWordId.
      mDeletedFlags.appendByte((byte) 0x00);
      digestWordId(theWordId);
    } else if (isWordIdDeleted(theWordId)) {
      // A re-added deleted word keeps its old id and chain entries, so it is only unflagged and
      // the deleted count drops; a word already live changes nothing.
      --mNDeleted;
      mDeletedFlags.setByte(theWordId, (byte) 0x00);
    }
  }

  void deleteWord(String inWord)
  {
    // Normalizing the same way as appendWord lets the word be found in the form it was stored in.
    String theWord = normalize(inWord);

    // Only a word that was already present gets its deletion flag set.
    //
    int theWordId = (int) mWordStore.getIndex(theWord);

    // Absent words (-1) and words already deleted change nothing, so mNDeleted counts each deleted
    // id once.
    if (theWordId != -1 && !isWordIdDeleted(theWordId)) {
      ++mNDeleted;
      mDeletedFlags.setByte(theWordId, (byte) 0x01);
    }
  }

}
