/*
 * Groups the stemming matches found for one word under one match type, along with the flag mask,
 * flags and build time passed in. Every field is set once in the constructor and only read
 * afterwards. A match type code is also its index in kMatchTypeNames, so matchTypeToTypeName and
 * typeNameToMatchType convert in both directions through that array.
 */
package gov.nih.nlm.se3.core.WordInfoBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/****************************************************************************************
*  StemmingMatchSet object.
*/
public class StemmingMatchSet extends DebugObject {
    /** Definitions of match types */
    public static final int kUnknownMatchType = -1;
    /**
     * Codes 0 to 5 must stay equal to the positions of their names in kMatchTypeNames, because
     * both conversion methods index that array directly.
     */
    public static final int kStartsWithType   = 0;
    public static final int kEndsWithType     = 1;
    public static final int kContainsType     = 2;
    public static final int kNearbyType       = 3;
    public static final int kSpellingSuggestionType = 4;
    public static final int kBlanksInsertedType = 5;

    /* The names of each type */
    public static final String[] kMatchTypeNames =
        new String[] {
            "Starts With",
            "Ends With",
            "Contains",
            "Nearby",
            "Spelling Suggestion",
            "Blanks Inserted",
        };

    private String mWord            = null;
    private int mType                = kUnknownMatchType;
    private int mFlagMask            = -1;
    private int mFlags               = -1;
    private StemmingMatch[] mStemmingMatches = null;
    private int mBuildTime           = -1;

    public StemmingMatchSet ( String inWord, int inType, int inFlagMask,
                              int inFlags, StemmingMatch[] inStemmingMatches, int inBuildTime) {
        mWord = inWord;
        mType = inType;
        mFlagMask = inFlagMask;
        mFlags = inFlags;
        mStemmingMatches = inStemmingMatches;
        mBuildTime = inBuildTime;
    }

    public String getWord()                   {return mWord;}
    public int getType()                      {return mType;}
    /**
     * kUnknownMatchType (-1) is not a valid index, so this throws ArrayIndexOutOfBoundsException
     * for a set built with the unknown type.
     */
    public String getTypeName()               {return matchTypeToTypeName (mType);}
    public int getFlagMask()                  {return mFlagMask;}
    public int getFlags()                     {return mFlags;}
    /**
     * A null match array counts as zero here, but getStemmingMatch and getStemmingMatches use the
     * array directly, so callers should check this count before calling them.
     */
    public int getNStemmingMatches()        {return mStemmingMatches == null ? 0 : mStemmingMatches.length;}
    public StemmingMatch getStemmingMatch (int inIndex) {
        return mStemmingMatches[inIndex];
    }
    public StemmingMatch[] getStemmingMatches() {
        // The array clone is shallow: callers get their own array, but it holds the same
        // StemmingMatch objects.
        return mStemmingMatches.clone();
    }
    public int  getBuildTime()                {return mBuildTime;}

    public static String matchTypeToTypeName (int inType) {
        return kMatchTypeNames[inType];
    }

    /**
     * Matching ignores case, so "contains" returns 2; a name not in the table returns
     * kUnknownMatchType, and a null name throws NullPointerException because equalsIgnoreCase is
     * called on it.
     */
    public static int typeNameToMatchType (String inName) {
        for (int i=0; i<kMatchTypeNames.length; i++) {
            if (inName.equalsIgnoreCase (kMatchTypeNames[i])) return i;
        }
        return kUnknownMatchType;
    }
}
