/*
 * Builds a word index in memory, one word at a time. appendWord lowercases a word and adds it to
 * the inherited word store, and only a word the store reports as new is passed to digestWordId.
 * That method adds the word id to a chain keyed by character length and, for each gram kind
 * switched on in BaseStorage, to chains keyed by gram id; the inherited lookup stores turn gram
 * values into those ids. The getChainFor...Id methods read the chains back for the queries in
 * BaseStorage, and the scratch arrays mGrams and mMultiplicities are reused by every gram pass.
 */
package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.hash.LongRAMHashStore;
import gov.nih.nlm.uncommon.store2.mesh.IntMeshStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

class AppendableStorage extends BaseStorage {

  /**
   * Chains of word ids keyed by word length in chars; the gram meshes are keyed by gram id and
   * stay null when their gram kind is switched off.
   */
  IntMeshStore mLengthMesh = null;
  IntMeshStore mMonoGramMesh = null;
  IntMeshStore mBiGramMesh = null;
  IntMeshStore mTriGramMesh = null;

  /**
   * Scratch buffers refilled by GramUtils on each gram pass; mMultiplicities is resized together
   * with mGrams so both keep the same length, and they are replaced only when a word needs more
   * slots.
   */
  long[] mGrams = null;
  LongRAMHashStore mGramLookup = null;
  int[] mMultiplicities = null;


  AppendableStorage(ByteDataRAMHashStore inWordStore,
                    IntMeshStore inLengthMesh,
                    LongRAMHashStore inMonoGramLookupStore,
                    IntMeshStore inMonoGramMesh,
                    LongRAMHashStore inBiGramLookupStore,
                    IntMeshStore inBiGramMesh,
                    LongRAMHashStore inTriGramLookupStore,
                    IntMeshStore inTriGramMesh)
  {
    super(inWordStore,
          inMonoGramLookupStore,
          inBiGramLookupStore,
          inTriGramLookupStore);
    mLengthMesh = inLengthMesh;
    // Meshes for disabled gram kinds are left null, so close and getMemory test the same flags
    // before touching them.
    if(kUseMonoGrams)
      mMonoGramMesh = inMonoGramMesh;
    if(kUseBiGrams)
      mBiGramMesh = inBiGramMesh;
    if(kUseTriGrams)
      mTriGramMesh = inTriGramMesh;

    mGrams = Allocate.newLongs(1024);
    mGramLookup = new LongRAMHashStore(1024);
    mMultiplicities = Allocate.newInts(1024);
  }


  /**
   * Creates empty meshes and lookup stores only for enabled gram kinds and passes null for the
   * rest.
   */
  AppendableStorage(ByteDataRAMHashStore inWordStore) {
    this(inWordStore,
         new IntMeshStore(1024, 16384, false),
         kUseMonoGrams ? new LongRAMHashStore(1024) : null,
         kUseMonoGrams ? new IntMeshStore(1024, 16384, false) : null,
         kUseBiGrams ? new LongRAMHashStore(1024) : null,
         kUseBiGrams ? new IntMeshStore(1024, 16384, false) : null,
         kUseTriGrams ? new LongRAMHashStore(1024) : null,
         kUseTriGrams ? new IntMeshStore(1024, 16384, false) : null);
  }

  AppendableStorage() {
    this(new ByteDataRAMHashStore(16384, 256*1024));
  }



  void close() {
    super.close();
    mLengthMesh.close();
    if(kUseMonoGrams) mMonoGramMesh.close();
    if(kUseBiGrams) mBiGramMesh.close();
    if(kUseTriGrams) mTriGramMesh.close();
    mGramLookup.close();
  }

  long getMemory() {
    // Seven reference fields at eight bytes each.
    long theFieldMemory = 8*7;
    long theMemory = super.getMemory()
      + theFieldMemory
      + mLengthMesh.getMemory()
      + (!kUseMonoGrams ? 0 : mMonoGramMesh.getMemory())
      + (!kUseBiGrams ? 0 : mBiGramMesh.getMemory())
      + (!kUseTriGrams ? 0 : mTriGramMesh.getMemory())
      + Allocate.getArrayMemory(mGrams)
      + mGramLookup.getMemory()
      + Allocate.getArrayMemory(mMultiplicities);
    return theMemory;
  }


  /**
   * The length mesh is keyed by char count, so its size minus one is taken as the longest length;
   * getChainForLength in BaseStorage returns no ids above it.
   */
  int getMaxWordLength() {
    return (int)mLengthMesh.getSize() - 1;
  }

  int[] getChainForLengthId(int inLengthId) {
    return mLengthMesh.getChainInts(inLengthId);
  }

  int[] getChainForMonoGramId(int inMonoGramId) {
    return mMonoGramMesh.getChainInts(inMonoGramId);
  }

  int[] getChainForBiGramId(int inBiGramId) {
    return mBiGramMesh.getChainInts(inBiGramId);
  }

  int[] getChainForTriGramId(int inTriGramId) {
    return mTriGramMesh.getChainInts(inTriGramId);
  }




  private void indexMonoGrams(char[] inWordChars,
                              int inWordId) {
    if(kDebug && inWordId < 20) {
      System.out.println("Indexing MonoGrams:");
    }

    // A word of n chars gives n monograms; if the shared buffer is too short it is regrown to
    // 3*(n/2)+1 slots, so 1500 chars gives 2251.
    int theNMonoGrams = inWordChars.length;
    if(theNMonoGrams > mGrams.length) {
      mGrams = Allocate.newLongs((3*(theNMonoGrams/2))+1);
      mMultiplicities = Allocate.newInts(mGrams.length);
    }
    int theMonoGramId = 0;

    GramUtils.calcMonoGrams(inWordChars,
                            mGrams,
                            mGramLookup,
                            mMultiplicities);

    for(int i = 0; i < theNMonoGrams; i++) {
      // A -1 result is read as a new gram that took the last slot, so its id is the size minus
      // one; any other result is used as the id directly, and the word id then joins that gram's
      // chain.
      theMonoGramId = (int)mMonoGramLookupStore.appendLong(mGrams[i]);
      if(theMonoGramId == -1)
        theMonoGramId = (int)mMonoGramLookupStore.getSize() - 1;
      mMonoGramMesh.appendInt(theMonoGramId, inWordId);
      if(kDebug && inWordId < 20)
        System.out.println("  " + GramUtils.getMonoGramDescription(mGrams[i])
                           + "  Id=" + theMonoGramId
                           + " Chain="
                           + ReportUtils.formatArray(mMonoGramMesh.getChainInts(theMonoGramId)));
    }
  }

  private void indexBiGrams(char[] inWordChars,
                            int inWordId) {
    if(kDebug && inWordId < 20) {
      System.out.println("Indexing BiGrams:");
    }

    // n chars give n+1 bigrams, so the buffer check uses that count.
    int theNBiGrams = inWordChars.length + 1;
    if(theNBiGrams > mGrams.length) {
      mGrams = Allocate.newLongs((3*(theNBiGrams/2))+1);
      mMultiplicities = Allocate.newInts(mGrams.length);
    }
    int theBiGramId = 0;

    GramUtils.calcBiGrams(inWordChars,
                          mGrams,
                          mGramLookup,
                          mMultiplicities);

    for(int i = 0; i < theNBiGrams; i++) {
      theBiGramId = (int)mBiGramLookupStore.appendLong(mGrams[i]);
      if(theBiGramId == -1)
        theBiGramId = (int)mBiGramLookupStore.getSize() - 1;
      mBiGramMesh.appendInt(theBiGramId, inWordId);
      if(kDebug && inWordId < 20)
        System.out.println("  " + GramUtils.getBiGramDescription(mGrams[i])
                           + "  Id=" + theBiGramId
                           + " Chain="
                           + ReportUtils.formatArray(mBiGramMesh.getChainInts(theBiGramId)));
    }
  }

  private void indexTriGrams(char[] inWordChars,
                             int inWordId) {
    if(kDebug && inWordId < 20) {
      System.out.println("Indexing TriGrams:");
    }

    // n chars give n+2 trigrams, so a 3-char word fills five slots and its id is added to a
    // trigram chain once per slot.
    int theNTriGrams = inWordChars.length + 2;
    if(theNTriGrams > mGrams.length) {
      mGrams = Allocate.newLongs((3*(theNTriGrams/2))+1);
      mMultiplicities = Allocate.newInts(mGrams.length);
    }
    int theTriGramId = 0;

    GramUtils.calcTriGrams(inWordChars,
                           mGrams,
                           mGramLookup,
                           mMultiplicities);

    for(int i = 0; i < theNTriGrams; i++) {
      theTriGramId = (int)mTriGramLookupStore.appendLong(mGrams[i]);
      if(theTriGramId == -1)
        theTriGramId = (int)mTriGramLookupStore.getSize() - 1;
      mTriGramMesh.appendInt(theTriGramId, inWordId);
      if(kDebug && inWordId < 20)
        System.out.println("  " + GramUtils.getTriGramDescription(mGrams[i])
                           + "  Id=" + theTriGramId
                           + " Chain="
                           + ReportUtils.formatArray(mTriGramMesh.getChainInts(theTriGramId)));
    }
  }


  void digestWordId(int inWordId) {
    char[] theWordChars = mWordStore.getUTF8Chars(inWordId);
    if(kDebug) {
      System.out.println();
      System.out.println("Word:  " + String.valueOf(theWordChars));
      System.out.println("  WordId:  " + inWordId);
      System.out.println("  Length:  " + theWordChars.length);
    }

    // The key is the char count after UTF-8 decoding, the same length calcWordIds searches by.
    mLengthMesh.appendInt(theWordChars.length, inWordId);
    if(kUseMonoGrams) indexMonoGrams(theWordChars, inWordId);
    if(kUseBiGrams) indexBiGrams(theWordChars, inWordId);
    if(kUseTriGrams) indexTriGrams(theWordChars, inWordId);
  }

  void appendWord(String inWord) {
    String theWord = normalize(inWord);
    // Only a -1 result, read as a new word taking the last id, leads to indexing; any other result
    // leaves every chain unchanged.
    int theWordId = (int)mWordStore.appendUTF8String(theWord);
    if(theWordId == -1) {
      theWordId = (int)mWordStore.getSize() - 1;
      digestWordId(theWordId);
    }
  }

}
