/*
 * Holds corpus statistics in plain arrays indexed by document id, exact area id or free area id,
 * all sized once from a SearchDefs in the constructor. It computes nothing itself: each statistic
 * is written with a setter and read back with the matching getter, so a value is whatever the
 * caller last stored, and every slot starts at zero. Occurrence totals are kept as longs, while
 * unique counts, missing counts and per-document maxima are ints. An id outside the range given by
 * SearchDefs throws ArrayIndexOutOfBoundsException in both getters and setters.
 */
package gov.nih.nlm.se3.ingest.Bake;

import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.store2.Allocate;

/**
 * Collected statistics from the corpus.
 */
public class BakeData {
    // Document statistics
    private int[] mNDocOccrs = null;

    // Exact area statistics
    private long[] mNTextOccrs = null;
    private int[] mNUniqueTexts = null;
    private int[] mNExactMissings = null;

    /**
     * Maximum number of texts within any document
     */
    private int[] mMaxNTextsInDocs = null;

    /**
     * Maximum number of times a text occurs within any document
     */
    private int[] mMaxTextHitCounts = null;

    /**
     * Maximum number of documents where any text occurs
     */
    private int[] mMaxTextDocCounts = null;

    // Free area statistics
    private long[] mNTokenOccrs = null;
    private int[] mNUniqueTokens = null;
    private int[] mNFreeMissings = null;

    /**
     * Maximum number of token occurrences within any document
     */
    private int[] mMaxNTokenOccrsInDocs = null;

    /**
     * Maximum number of unique tokens within any document
     */
    private int[] mMaxNUniqueTokensInDocs = null;

    /**
     * Maximum number of times a token occurs within any document
     */
    private int[] mMaxTokenHitCounts = null;

    /**
     * Maximum number of documents where any token occurs
     */
    private int[] mMaxTokenDocCounts = null;

    // Free multi-token area statistics
    private long[] mNMultiTokenOccrs = null;
    private int[] mNUniqueMultiTokens = null;

    /**
     * Maximum number of times any phrase occurs in any document
     */
    private int[] mMaxMultiTokenHitCounts = null;

    /**
     * Maximum number of documents that any phrase occurs in
     */
    private int[] mMaxMultiTokenDocCounts = null;

    /**
     * constructor
     */
    public BakeData(SearchDefs inSearchDefs) {
        // Document statistics
        int theNDocs = inSearchDefs.getNDocs();
        // This array is indexed by document id, not area id, with one slot per document counted by
        // SearchDefs; with zero documents it is empty and every access throws.
        mNDocOccrs = new int[theNDocs];

        // Exact area statistics
        int theNExactAreas = inSearchDefs.getNExactAreas();
        // The occurrence total is a long array obtained from Allocate, so a sum over an area is
        // not bound by the int range. The five int arrays below share its length, so any exact
        // area id that is valid for one array is valid for all of them.
        mNTextOccrs = Allocate.newLongs(theNExactAreas);
        mNUniqueTexts = new int[theNExactAreas];
        mNExactMissings = new int[theNExactAreas];
        // Per-area maxima are stored like any other value. Nothing here compares against the
        // current value, so the caller must pass in the maximum it has already found.
        mMaxNTextsInDocs = new int[theNExactAreas];
        mMaxTextHitCounts = new int[theNExactAreas];
        mMaxTextDocCounts = new int[theNExactAreas];
        // Free area statistics
        int theNFreeAreas = inSearchDefs.getNFreeAreas();
        // The free area arrays use the free area count, which is independent of the exact area
        // count, so an exact area id must not be used with these accessors.
        mNTokenOccrs = Allocate.newLongs(theNFreeAreas);
        mNUniqueTokens = new int[theNFreeAreas];
        mNFreeMissings = new int[theNFreeAreas];
        mMaxNTokenOccrsInDocs = new int[theNFreeAreas];
        mMaxNUniqueTokensInDocs = new int[theNFreeAreas];
        mMaxTokenHitCounts = new int[theNFreeAreas];
        mMaxTokenDocCounts = new int[theNFreeAreas];

        // The multi-token statistics are also sized by the free area count, so they are indexed by
        // free area id, like the token statistics above; no separate numbering exists for them.
        mNMultiTokenOccrs = Allocate.newLongs(theNFreeAreas);
        mNUniqueMultiTokens = new int[theNFreeAreas];
        mMaxMultiTokenHitCounts = new int[theNFreeAreas];
        mMaxMultiTokenDocCounts = new int[theNFreeAreas];
    }

    /**
     * Returns zero for any document whose slot was never set.
     */
    public int getNDocOccrs(int inDocId) {
        return mNDocOccrs[inDocId];
    }

    public long getNTextOccrs(int inAreaId) {
        return mNTextOccrs[inAreaId];
    }

    public int getNUniqueTexts(int inAreaId) {
        return mNUniqueTexts[inAreaId];
    }

    public int getNExactMissings(int inAreaId) {
        return mNExactMissings[inAreaId];
    }

    public int getMaxNTextsInDoc(int inAreaId) {
        return mMaxNTextsInDocs[inAreaId];
    }

    public int getMaxTextHitCount(int inAreaId) {
        return mMaxTextHitCounts[inAreaId];
    }

    public int getMaxTextDocCount(int inAreaId) {
        return mMaxTextDocCounts[inAreaId];
    }

    public long getNTokenOccrs(int inAreaId) {
        return mNTokenOccrs[inAreaId];
    }

    public int getNUniqueTokens(int inAreaId) {
        return mNUniqueTokens[inAreaId];
    }

    public int getNFreeMissings(int inAreaId) {
        return mNFreeMissings[inAreaId];
    }

    public int getMaxNTokenOccrsInDoc(int inAreaId) {
        return mMaxNTokenOccrsInDocs[inAreaId];
    }

    public int getMaxNUniqueTokensInDoc(int inAreaId) {
        return mMaxNUniqueTokensInDocs[inAreaId];
    }

    public int getMaxTokenHitCount(int inAreaId) {
        return mMaxTokenHitCounts[inAreaId];
    }

    public int getMaxTokenDocCount(int inAreaId) {
        return mMaxTokenDocCounts[inAreaId];
    }

    public long getNMultiTokenOccrs(int inAreaId) {
        return mNMultiTokenOccrs[inAreaId];
    }

    public int getNUniqueMultiTokens(int inAreaId) {
        return mNUniqueMultiTokens[inAreaId];
    }

    public int getMaxMultiTokenHitCount(int inAreaId) {
        return mMaxMultiTokenHitCounts[inAreaId];
    }

    public int getMaxMultiTokenDocCount(int inAreaId) {
        return mMaxMultiTokenDocCounts[inAreaId];
    }

    /**
     * Each setter overwrites its slot and neither adds nor takes a maximum. For example,
     * setMaxTokenHitCount(2, 5) after an earlier setMaxTokenHitCount(2, 7) leaves 5 in area 2.
     */
    public void setNDocOccrs(int inDocId, int inNDocOccrs) {
        mNDocOccrs[inDocId] = inNDocOccrs;
    }

    /**
     * Occurrence totals take a long, unlike the int-valued setters, matching the long arrays
     * allocated in the constructor.
     */
    public void setNTextOccrs(int inAreaId, long inNTextOccrs) {
        mNTextOccrs[inAreaId] = inNTextOccrs;
    }

    public void setNUniqueTexts(int inAreaId, int inNUniqueTexts) {
        mNUniqueTexts[inAreaId] = inNUniqueTexts;
    }

    public void setNExactMissings(int inAreaId, int inNExactMissings) {
        mNExactMissings[inAreaId] = inNExactMissings;
    }

    public void setMaxNTextsInDoc(int inAreaId, int inMaxNTextsInDocs) {
        mMaxNTextsInDocs[inAreaId] = inMaxNTextsInDocs;
    }

    public void setMaxTextHitCount(int inAreaId, int inMaxTextHitCount) {
        mMaxTextHitCounts[inAreaId] = inMaxTextHitCount;
    }

    public void setMaxTextDocCount(int inAreaId, int inMaxTextDocCount) {
        mMaxTextDocCounts[inAreaId] = inMaxTextDocCount;
    }

    public void setNTokenOccrs(int inAreaId, long inNTokenOccrs) {
        mNTokenOccrs[inAreaId] = inNTokenOccrs;
    }

    public void setNUniqueTokens(int inAreaId, int inNUniqueTokens) {
        mNUniqueTokens[inAreaId] = inNUniqueTokens;
    }

    public void setNFreeMissings(int inAreaId, int inNFreeMissings) {
        mNFreeMissings[inAreaId] = inNFreeMissings;
    }

    public void setMaxNTokenOccrsInDoc(int inAreaId, int inMaxNTokenOccrsInDocs) {
        mMaxNTokenOccrsInDocs[inAreaId] = inMaxNTokenOccrsInDocs;
    }

    public void setMaxNUniqueTokensInDoc(int inAreaId, int inMaxNUniqueTokensInDocs) {
        mMaxNUniqueTokensInDocs[inAreaId] = inMaxNUniqueTokensInDocs;
    }

    public void setMaxTokenHitCount(int inAreaId, int inMaxTokenHitCount) {
        mMaxTokenHitCounts[inAreaId] = inMaxTokenHitCount;
    }

    public void setMaxTokenDocCount(int inAreaId, int inMaxTokenDocCount) {
        mMaxTokenDocCounts[inAreaId] = inMaxTokenDocCount;
    }

    /**
     * Like the other multi-token setters, this takes a free area id, because its array was sized
     * by the free area count.
     */
    public void setNMultiTokenOccrs(int inAreaId, long inNMultiTokenOccrs) {
        mNMultiTokenOccrs[inAreaId] = inNMultiTokenOccrs;
    }

    public void setNUniqueMultiTokens(int inAreaId, int inNUniqueMultiTokens) {
        mNUniqueMultiTokens[inAreaId] = inNUniqueMultiTokens;
    }

    public void setMaxMultiTokenHitCount(int inAreaId, int inMaxMultiTokenHitCount) {
        mMaxMultiTokenHitCounts[inAreaId] = inMaxMultiTokenHitCount;
    }

    public void setMaxMultiTokenDocCount(int inAreaId, int inMaxMultiTokenDocCount) {
        mMaxMultiTokenDocCounts[inAreaId] = inMaxMultiTokenDocCount;
    }
}
