/*
 * Holds one term: its best and normalized text, flag bits, hit, document and query counts, a
 * decision code, semantic type and group numbers, the CUINs of its concepts and one MeSH number.
 * Defines the flag masks and decision codes that ConceptInfo and LinkInfo also test. The arrays
 * are copied at construction from an offset and count. CUIN and MeSH numbers are turned into
 * string ids through ConceptInfo's packing helpers.
 */
package gov.nih.nlm.se3.core.TermInfoBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 *
 *
 * This class holds the information about a term.
 *
 *
 */
public class TermInfo extends DebugObject
{

    // Flags values:
    public static final int kInUMLSFlag      = 0x00000001;
    /**
     * Each flag is its own bit, so several can share one int and each getter tests only its own
     * bit. For example, flags 0x22 mean both in MeSH and in the corpus.
     */
    public static final int kInMeshFlag      = 0x00000002;
    public static final int kInQueriesFlag   = 0x00000004;
    public static final int kNotInUseFlag    = 0x00000008;
    public static final int kInSnippetsFlag  = 0x00000010;
    public static final int kInCorpusFlag    = 0x00000020;
    public static final int kRedundantFlag   = 0x00000040;
    public static final int kInLexiconFlag   = 0x00000080;
    public static final int kInExtraSynonymyFlag
	                                     = 0x00000100;
    
    // Decision values:
    public static final byte kUnknownDecision = -1;
    /**
     * Codes 0..3 are indexes into kDecisionNames. kUnknownDecision (-1) lies outside that range,
     * so it is named "Unknown".
     */
    public static final byte kNoDecision      = 0;
    public static final byte kBadDecision     = 1;
    public static final byte kUglyDecision    = 2;
    public static final byte kGoodDecision    = 3;
    /**
     * The index is the code, so this order must match the constants above.
     */
    public static final String[] kDecisionNames = 
    {
        "None", // 0 = kNoDecision
        "Bad",  // 1 = kBadDecision 
        "Ugly", // 2 = kUglyDecision
        "Good"  // 3 = kGoodDecision
    };
    
    // Instance fields.
    private String    mBestTerm   = null;
    private String    mNormTerm   = null;
    /**
     * Holds a combination of the flag masks above.
     */
    private int mFlags      = -1;
    private int mHitCount   = -1;
    private int mDocCount   = -1;
    private int mQueryCount = -1;
    private int mDecision   = -1;
    private byte[] mSemanticTypeNs = null;
    private byte[] mSemanticGroupNs = null;
    /**
     * Holds packed CUINs as ConceptInfo.cuiToCUIN produces them. A term holds any number of these
     * but only one MeSH number.
     */
    private int[] mCUINs    = null;
    /**
     * A value of -1 here makes getMeshId return an empty string.
     */
    private int mMeshN = -1;
    
    /**
     *
     * Constructor taking whole arrays.
     *
     */
    public TermInfo (
	String inBestTerm,
	String inNormTerm,
	int inFlags,
	int inHitCount,
	int inDocCount,
	int inQueryCount,
	int inDecision,
	byte[] inSemanticTypeNs,
	byte[] inSemanticGroupNs,
	int[] inCUINs,
	int inMeshN )
    {
	// Passes offset 0 and the full length of each array. A null array gets count 0, and the full
	// constructor then stores kNoBytes or kNoInts instead.
	this (
	    inBestTerm,
	    inNormTerm,
	    inFlags,
	    inHitCount,
	    inDocCount,
	    inQueryCount,
	    inDecision,
	    inSemanticTypeNs, 0, inSemanticTypeNs == null ? 0 : inSemanticTypeNs.length,
	    inSemanticGroupNs, 0, inSemanticGroupNs == null ? 0 : inSemanticGroupNs.length,
	    inCUINs, 0, inCUINs == null ? 0 : inCUINs.length,
	    inMeshN );
    }
    
    /**
     *
     * Full Constructor.
     *
     */
    public TermInfo (
	String inBestTerm,
	String inNormTerm,
	int inFlags,
	int inHitCount,
	int inDocCount,
	int inQueryCount,
	int inDecision,
	byte[] inSemanticTypeNs, int inTypeNOffset, int inNTypeNs,
	byte[] inSemanticGroupNs, int inGroupNOffset, int inNGroupNs,
	int[] inCUINs, int inCUINOffset, int inNCUINs,
	int inMeshN )
    {
	mBestTerm = inBestTerm;
	mNormTerm = inNormTerm;
	mFlags = inFlags;
	mHitCount = inHitCount;
	mDocCount = inDocCount;
	mQueryCount = inQueryCount;
	mDecision = inDecision;
	
	// Copies from the offset for the count, so the caller's arrays stay separate. System.arraycopy
	// throws if the range runs past the source.
	if ( inSemanticTypeNs == null ) {
	    mSemanticTypeNs = kNoBytes;
	} else {
	    mSemanticTypeNs = new byte[ inNTypeNs ];
	    System.arraycopy (
		inSemanticTypeNs, inTypeNOffset, mSemanticTypeNs, 0, inNTypeNs );
	}
	
	if ( inSemanticGroupNs == null ) {
	    mSemanticGroupNs = kNoBytes;
	} else {
	    mSemanticGroupNs = new byte[ inNGroupNs ];
	    System.arraycopy (
		inSemanticGroupNs, inGroupNOffset, mSemanticGroupNs, 0, inNGroupNs );
	}

	if ( inCUINs == null ) {
	    mCUINs = kNoInts;
	} else {
	    mCUINs = new int[ inNCUINs ];
	    System.arraycopy (
		inCUINs, inCUINOffset, mCUINs, 0, inNCUINs);
	}
	
	// The MeSH number is a single packed int, so it is stored as it is, with no copy.
	mMeshN = inMeshN;
    }
    
    public String getBestTerm () { return mBestTerm; }
    public int getBestLength () { return mBestTerm.length (); }
    public String getNormTerm () { return mNormTerm; }
    public int getNormLength () { return mNormTerm.length (); }
    public int getFlags () { return mFlags; }
    
    public boolean getIsInUMLS ()
    {
	return ( mFlags & kInUMLSFlag ) != 0;
    }

    public boolean getIsInMesh ()
    {
	return ( mFlags & kInMeshFlag ) != 0;
    }

    public boolean getIsInQueries ()
    {
	return ( mFlags & kInQueriesFlag ) != 0;
    }

    public boolean getIsInSnippets ()
    {
	return ( mFlags & kInSnippetsFlag ) != 0;
    }

    public boolean getIsInCorpus ()
    {
	return ( mFlags & kInCorpusFlag ) != 0;
    }

    public boolean getIsInLexicon ()
    {
	return ( mFlags & kInLexiconFlag ) != 0;
    }

    public boolean getIsInExtraSynonymy ()
    {
	return ( mFlags & kInExtraSynonymyFlag ) != 0;
    }
    
    public int getHitCount () { return mHitCount; }
    public int getDocCount () { return mDocCount; }
    public int getQueryCount () { return mQueryCount; }
    
    public int getDecision () { return mDecision; }
    public String getDecisionString () { return decisionToName ( mDecision ); }
    
    public int getNSemanticTypeNs () { return mSemanticTypeNs == null ? 0 : mSemanticTypeNs.length; }
    public int getSemanticTypeN ( int inIndex ) {
	// Bytes are stored signed, so a type number of 200 is held as -56 and comes back here as 200.
	int theSemanticTypeN = mSemanticTypeNs[ inIndex ];
	// Bytes are signed; map back to 0..255.
	if ( theSemanticTypeN < 0 ) theSemanticTypeN += 256;
	return theSemanticTypeN; }
    public int[] getSemanticTypeNs () {
	// Builds a new array each call, holding the unsigned type numbers.
	int[] theSemanticTypeNs = new int[ getNSemanticTypeNs() ];
	for ( int i = 0; i < theSemanticTypeNs.length; i++ )
	    theSemanticTypeNs[i] = getSemanticTypeN ( i );
	return theSemanticTypeNs; }
    /**
     * The caller's array needs room from inTypeOffset for getNSemanticTypeNs() entries. Returns
     * the number written.
     */
    public int getSemanticTypeNs ( int[] inSemanticTypeNs, int inTypeOffset ) {
	if ( mSemanticTypeNs != null )
	    for ( int i = 0; i < mSemanticTypeNs.length; i++ )
		inSemanticTypeNs[ inTypeOffset + i ] = getSemanticTypeN ( i );
	return mSemanticTypeNs.length; }

    public int getNSemanticGroupNs () { return mSemanticGroupNs == null ? 0 : mSemanticGroupNs.length; }
    /**
     * Returns the raw signed byte, without the 0..255 mapping used for type numbers.
     */
    public int getSemanticGroupN ( int inIndex ) { return mSemanticGroupNs[ inIndex ]; }
    public byte[] getSemanticGroupNs () { return mSemanticGroupNs.clone (); }
    /**
     * Copies all group bytes into the caller's array at inGroupOffset and returns how many were
     * copied.
     */
    public int getSemanticGroupNs ( byte[] inSemanticGroupNs, int inGroupOffset ) { 
	System.arraycopy ( mSemanticGroupNs, 0, inSemanticGroupNs, inGroupOffset, mSemanticGroupNs.length );
	return mSemanticGroupNs.length; }

    public int getNCUINs () { return mCUINs == null ? 0 : mCUINs.length; }
    public int getCUIN ( int inIndex ) { return mCUINs[ inIndex ]; }
    /**
     * Unpacks with 7 digits, so a CUIN of 268436631 gives "C0001175".
     */
    public String getCUI ( int inIndex ) { return ConceptInfo.cuinToCUI ( mCUINs[ inIndex ] ); }
    /**
     * The clone keeps callers from changing the stored CUINs.
     */
    public int[] getCUINs () { return mCUINs.clone (); }
    public String[] getCUIs () {
	String[] theCUIs = new String[ getNCUINs() ];
	for ( int i = 0; i < theCUIs.length; i++ ) theCUIs[ i ] = getCUI ( i );
	return theCUIs; }

    public int getMeshN () { return mMeshN; }
    /**
     * Unpacks with 6 digits, and an unset value of -1 gives an empty string.
     */
    public String getMeshId () { return ConceptInfo.meshNToMeshId ( mMeshN ); }
    
    public static String decisionToName ( int inDecision )
    {
	// Codes outside 0..3, kUnknownDecision included, are named "Unknown".
	if ( inDecision < 0 || inDecision >= kDecisionNames.length ) return "Unknown";
	return kDecisionNames[ inDecision ];
    }

    public static byte nameToDecision ( String inDecisionStr )
    {
	// The match ignores case. "Unknown" and any other unmatched name give kUnknownDecision, so
	// unknown decisions round-trip with decisionToName.
	for ( int i = 0; i < kDecisionNames.length; i++ )
	    if ( inDecisionStr.equalsIgnoreCase ( kDecisionNames[i] ) ) return (byte)i;
	return kUnknownDecision;
    }
    
}
