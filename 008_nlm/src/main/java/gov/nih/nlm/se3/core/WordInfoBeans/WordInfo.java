/*
 * Describes one word as its text, a bit set of flags, and hit and document counts, all fixed at
 * construction. Each flag constant is a single bit, so flags combine with | and each getIs...
 * accessor tests one bit with &. getPOSList turns only the part-of-speech bits into a readable
 * comma-separated list. The mask constants group bits for callers that filter words by flag.
 */
package gov.nih.nlm.se3.core.WordInfoBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/****************************************************************************************
*  Basic word object.
*/
public class WordInfo extends DebugObject {
    /** Definitions of word flags */
    public static final int kInLexiconFlag    = 0x01;
    /**
     * The flags run from 0x01 (bit 0) up to 0x8000000 (bit 27), one bit each, so no two flags
     * overlap and bits 28 to 31 are never set by these constants.
     */
    public static final int kInCorpusFlag     = 0x02;
    public static final int kTokenFlag        = 0x04;
    public static final int kMultiTokenFlag   = 0x08;
    public static final int kWordLikeFlag     = 0x10;
    public static final int kLikelyCorrectFlag = 0x20;
    public static final int kStopWordFlag     = 0x40;
    public static final int kUnknownPOSFlag   = 0x80;
    public static final int kOnlyAcrAbbFlag   = 0x100;
    public static final int kLikelyNounFlag   = 0x200;
    public static final int kPossessiveSingularFlag = 0x400;
    public static final int kPossessivePluralFlag   = 0x800;
    public static final int kNominalizationFlag = 0x1000;
    public static final int kNounFlag         = 0x2000;
    public static final int kVerbFlag         = 0x4000;
    public static final int kAdjFlag          = 0x8000;
    public static final int kAdvFlag          = 0x10000;
    public static final int kPrepFlag         = 0x20000;
    public static final int kAcrFlag          = 0x40000;
    public static final int kAbbFlag          = 0x80000;
    public static final int kPronFlag         = 0x100000;
    public static final int kDetFlag          = 0x200000;
    public static final int kConjFlag         = 0x400000;
    public static final int kAuxFlag          = 0x800000;
    public static final int kModalFlag        = 0x1000000;
    public static final int kComplFlag        = 0x2000000;
    public static final int kNumFlag          = 0x4000000;
    public static final int kSpellingVariantFlag = 0x8000000;

    /**
     * Combines the fourteen part-of-speech bits, kNounFlag (bit 13) through kNumFlag (bit 26),
     * giving 0x7FFE000. kLikelyNounFlag and kUnknownPOSFlag are not part of it.
     */
    public static final int kPOSMask          =
        (kNounFlag | kVerbFlag | kAdjFlag | kAdvFlag | kPrepFlag |
         kAcrFlag | kAbbFlag  | kPronFlag | kDetFlag | kConjFlag |
         kAuxFlag | kModalFlag | kComplFlag | kNumFlag);

    /**
     * Equals 0x10 | 0x20 | 0x100 = 0x130.
     */
    public static final int kDefaultFlagMask = kWordLikeFlag | kLikelyCorrectFlag | kOnlyAcrAbbFlag;

    /**
     * Equals 0x30: the same bits as kDefaultFlagMask except that kOnlyAcrAbbFlag is left clear.
     */
    public static final int kDefaultFlags = kWordLikeFlag | kLikelyCorrectFlag;

    private String mWord              = null;
    /**
     * The -1 initial values on these fields are always replaced by the constructor.
     */
    private int mFlags                = -1;
    private int mHitCount             = -1;
    private int mDocCount             = -1;

    public WordInfo (String inWord, int inFlags, int inHitCount, int inDocCount) {
        mWord = inWord;
        mFlags = inFlags;
        mHitCount = inHitCount;
        mDocCount = inDocCount;
    }

    public String getWord()              {return mWord;}
    /**
     * Throws NullPointerException if the word was constructed as null.
     */
    public int getLength ()              {return mWord.length();}
    public int getFlags ()               {return mFlags;}
    public boolean getIsInLexicon()      {return (mFlags & kInLexiconFlag) != 0;}
    public boolean getIsInCorpus()       {return (mFlags & kInCorpusFlag) != 0;}
    public boolean getIsToken()          {return (mFlags & kTokenFlag) != 0;}
    public boolean getIsMultiToken()     {return (mFlags & kMultiTokenFlag) != 0;}
    public boolean getIsWordLike()       {return (mFlags & kWordLikeFlag) != 0;}
    public boolean getIsLikelyCorrect()  {return (mFlags & kLikelyCorrectFlag) != 0;}
    public boolean getIsStopWord()       {return (mFlags & kStopWordFlag) != 0;}
    public boolean getIsUnknownPOS()     {return (mFlags & kUnknownPOSFlag) != 0;}
    public boolean getIsOnlyAccrAbbrev() {return (mFlags & kOnlyAcrAbbFlag) != 0;}
    public boolean getIsLikelyNoun()     {return (mFlags & kLikelyNounFlag) != 0;}
    public boolean getIsPossessiveSingular() {return (mFlags & kPossessiveSingularFlag) != 0;}
    public boolean getIsPossessivePlural() {return (mFlags & kPossessivePluralFlag) != 0;}
    public boolean getIsNomilization()   {return (mFlags & kNominalizationFlag) != 0;}
    public boolean getIsNoun()           {return (mFlags & kNounFlag) != 0;}
    public boolean getIsVerb()           {return (mFlags & kVerbFlag) != 0;}
    public boolean getIsAdjective()      {return (mFlags & kAdjFlag) != 0;}
    public boolean getIsAdverb()         {return (mFlags & kAdvFlag) != 0;}
    public boolean getIsPreposition()    {return (mFlags & kPrepFlag) != 0;}
    public boolean getIsAccronym()       {return (mFlags & kAcrFlag) != 0;}
    public boolean getIsAbbreviation()   {return (mFlags & kAbbFlag) != 0;}
    public boolean getIsPronoun()        {return (mFlags & kPronFlag) != 0;}
    public boolean getIsDeterminer()     {return (mFlags & kDetFlag) != 0;}
    public boolean getIsConjunction()    {return (mFlags & kConjFlag) != 0;}
    public boolean getIsAuxiliary()      {return (mFlags & kAuxFlag) != 0;}
    public boolean getIsModal()          {return (mFlags & kModalFlag) != 0;}
    public boolean getIsComplementizer() {return (mFlags & kComplFlag) != 0;}
    public boolean getIsNumber()         {return (mFlags & kNumFlag) != 0;}
    public boolean getHasSpellingVariant() {return (mFlags & kSpellingVariantFlag) != 0;}
    /**
     * Passes this word's own flags to the static version below.
     */
    public String getPOSList()           {return getPOSList(mFlags);}
    public int getHitCount()             {return mHitCount;}
    public int getDocCount()             {return mDocCount;}

    /**
     * Appends ", name" for each part-of-speech bit that is set, in the fixed order below, then
     * strips the leading separator. For example, flags 0x6000 (noun and verb) build ", noun,
     * verb", which becomes "noun, verb". Bits outside kPOSMask are never examined, and flags with
     * no part-of-speech bit set return "???".
     */
    public static String getPOSList(int inFlags) {
        String thePOSList = "";
        if ((inFlags & kNounFlag)  != 0) thePOSList += ", noun";
        if ((inFlags & kVerbFlag)  != 0) thePOSList += ", verb";
        if ((inFlags & kAdjFlag)   != 0) thePOSList += ", adj";
        if ((inFlags & kAdvFlag)   != 0) thePOSList += ", adv";
        if ((inFlags & kPrepFlag)  != 0) thePOSList += ", prep";
        if ((inFlags & kAcrFlag)   != 0) thePOSList += ", acr";
        if ((inFlags & kAbbFlag)   != 0) thePOSList += ", abb";
        if ((inFlags & kPronFlag)  != 0) thePOSList += ", pron";
        if ((inFlags & kDetFlag)   != 0) thePOSList += ", det";
        if ((inFlags & kConjFlag)  != 0) thePOSList += ", conj";
        if ((inFlags & kAuxFlag)   != 0) thePOSList += ", aux";
        if ((inFlags & kModalFlag) != 0) thePOSList += ", modal";
        if ((inFlags & kComplFlag) != 0) thePOSList += ", compl";
        if ((inFlags & kNumFlag)   != 0) thePOSList += ", num";
        if (thePOSList.length() > 0) {
            // Drops the ", " that sits in front of the first entry.
            thePOSList = thePOSList.substring(2);
        } else {
            thePOSList = "???";
        }
        return thePOSList;
    }
}
