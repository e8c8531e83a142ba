/*
 * Holds an array of WordInfo entries together with the flag mask, flags and build time passed to
 * the constructor, and only reads them afterwards.
 */
package gov.nih.nlm.se3.core.WordInfoBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/****************************************************************************************
*  WordInfoSet object.
*/
public class WordInfoSet extends DebugObject {
    private int mFlagMask            = -1;
    private int mFlags               = -1;
    private WordInfo[] mWordInfos = null;
    private int mBuildTime           = -1;

    public WordInfoSet (int inFlagMask, int inFlags, WordInfo[] inWordInfos, int inBuildTime) {
        mFlagMask = inFlagMask;
        mFlags = inFlags;
        mWordInfos = inWordInfos;
        mBuildTime = inBuildTime;
    }

    public int getFlagMask()                  {return mFlagMask;}
    public int getFlags()                     {return mFlags;}
    /**
     * A null array counts as zero here, but getWordInfo and getWordInfos use the array directly,
     * so callers should check this count first.
     */
    public int getNWordInfos()                {return mWordInfos == null ? 0 : mWordInfos.length;}
    public WordInfo getWordInfo (int inIndex) {
        return mWordInfos[inIndex];
    }
    public WordInfo[] getWordInfos() {
        // The array clone is shallow and shares the WordInfo objects with this set.
        return mWordInfos.clone();
    }
    public int  getBuildTime()                {return mBuildTime;}
}
