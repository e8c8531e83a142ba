/*
 * Holds one concept's packed id, its flag bits, three counts, and its semantic type, semantic
 * group and MeSH numbers. The constructors copy the arrays from an offset and count, so later
 * changes to the caller's arrays do not reach the object. Static helpers pack an id made of a
 * letter and digits into one int and unpack it again: the letter index goes in the top 5 bits and
 * the number in the low 27. CUIs use 7 digits and MeSH ids use 6. The flag getters test bit masks
 * defined in TermInfo.
 */
package gov.nih.nlm.se3.core.TermInfoBeans;

import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 *
 *
 * This class holds information about a single concept.
 *
 *
 */
public class ConceptInfo extends DebugObject
{

    // Instance fields.
    private int mCUIN          = -1;
    private int mFlags         = -1;
    private int mHitCount      = -1;
    private int mDocCount      = -1;
    private int mQueryCount    = -1;
    /**
     * Semantic type numbers are stored as signed bytes, and getSemanticTypeN maps them back to
     * 0..255.
     */
    private byte[] mSemanticTypeNs = null;
    private byte[] mSemanticGroupNs = null;
    /**
     * MeSH numbers are packed the same way nlmIdToNLMN packs them, and getMeshId unpacks them to 6
     * digits.
     */
    private int[]  mMeshNs = null;
    
    /**
     *
     * Constructor taking whole arrays.
     *
     */
    public ConceptInfo ( int inCUIN, int inFlags, int inHitCount, int inDocCount, int inQueryCount,
			 byte[] inSemanticTypeNs, byte[] inSemanticGroupNs, int[] inMeshNs )
    {

	// Delegates with offset 0 and the full length. A null array gets count 0, and the full
	// constructor then stores kNoBytes or kNoInts in its place.
	this ( inCUIN, inFlags, inHitCount, inDocCount, inQueryCount,
	       inSemanticTypeNs, 0, inSemanticTypeNs == null ? 0 : inSemanticTypeNs.length,
	       inSemanticGroupNs, 0, inSemanticGroupNs == null ? 0 : inSemanticGroupNs.length,
	       inMeshNs, 0, inMeshNs == null ? 0 : inMeshNs.length );
	
    }
    
    /**
     *
     * Full Constructor.
     *
     */
    public ConceptInfo ( int inCUIN, int inFlags, int inHitCount, int inDocCount, int inQueryCount,
			 byte[] inSemanticTypeNs, int inTypeNOffset, int inNTypeNs,
			 byte[] inSemanticGroupNs, int inGroupNOffset, int inNGroupNs,
			 int[] inMeshNs, int inMeshNOffset, int inNMeshNs )
    {
	    mCUIN = inCUIN;
	    mFlags = inFlags;
	    mHitCount = inHitCount;
	    mDocCount = inDocCount;
	    mQueryCount = inQueryCount;
	    
	    // Each array is copied from its offset for its count, so the caller keeps ownership of its
	    // own array. System.arraycopy throws if offset plus count runs past the source, and a
	    // negative count fails when the new array is created.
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
    
	    if ( inMeshNs == null ) {
		mMeshNs = kNoInts;
	    } else {
		mMeshNs = new int[ inNMeshNs ];
		System.arraycopy (
		    inMeshNs, inMeshNOffset, mMeshNs, 0, inNMeshNs);
	    }
    }
    
    public int getCUIN () { return mCUIN; }
    /**
     * Unpacks to a letter plus 7 digits. A CUIN of -1 gives an empty string.
     */
    public String getCUI () { return cuinToCUI ( mCUIN ); }
    public int getFlags () { return mFlags; }

    public boolean getIsInUMLS ()
    {
	// Tests one bit of the TermInfo flag masks, and the other flags are ignored.
	return ( mFlags & TermInfo.kInUMLSFlag ) != 0;
    }

    public boolean getIsInMesh ()
    {
	return ( mFlags & TermInfo.kInMeshFlag ) != 0;
    }

    public boolean getIsInQueries ()
    {
	return ( mFlags & TermInfo.kInQueriesFlag ) != 0;
    }

    public boolean getIsInCorpus ()
    {
	return ( mFlags & TermInfo.kInCorpusFlag ) != 0;
    }

    public boolean getIsInLexicon ()
    {
	return ( mFlags & TermInfo.kInLexiconFlag ) != 0;
    }

    public boolean getIsInExtraSynonymy ()
    {
	return ( mFlags & TermInfo.kInExtraSynonymyFlag ) != 0;
    }
    
    public int getHitCount () { return mHitCount; }
    public int getDocCount () { return mDocCount; }
    public int getQueryCount () { return mQueryCount; }

    public int getNSemanticTypeNs () { return mSemanticTypeNs == null ? 0 : mSemanticTypeNs.length; }
    public int getSemanticTypeN ( int inIndex ) {
	// A stored byte of -56 is widened to -56 and then raised by 256 to 200.
	int theSemanticTypeN = mSemanticTypeNs[ inIndex ];
	// Bytes are signed; map back to 0..255.
	if ( theSemanticTypeN < 0 ) theSemanticTypeN += 256;
	return theSemanticTypeN; }
    public int[] getSemanticTypeNs () {
	int[] theSemanticTypeNs = new int[ getNSemanticTypeNs() ];
	for ( int i = 0; i < theSemanticTypeNs.length; i++ )
	    theSemanticTypeNs[i] = getSemanticTypeN ( i );
	return theSemanticTypeNs; }
    /**
     * Writes every type number into the caller's array starting at inTypeOffset, so the array
     * needs room for getNSemanticTypeNs() more entries. Returns how many were written.
     */
    public int getSemanticTypeNs ( int[] inSemanticTypeNs, int inTypeOffset ) {
	if ( mSemanticTypeNs != null )
	    for ( int i = 0; i < mSemanticTypeNs.length; i++ )
		inSemanticTypeNs[ inTypeOffset + i ] = getSemanticTypeN ( i );
	return mSemanticTypeNs.length; }

    public int getNSemanticGroupNs () { return mSemanticGroupNs == null ? 0 : mSemanticGroupNs.length; }
    /**
     * Returns the stored byte as it is, without the 0..255 mapping that getSemanticTypeN applies.
     */
    public int getSemanticGroupN ( int inIndex ) { return mSemanticGroupNs[ inIndex ]; }
    public byte[] getSemanticGroupNs () { return mSemanticGroupNs.clone (); }
    /**
     * Copies all group numbers into the caller's array at inGroupOffset and returns the count. It
     * throws if the array lacks room.
     */
    public int getSemanticGroupNs ( byte[] inSemanticGroupNs, int inGroupOffset ) { 
	System.arraycopy ( mSemanticGroupNs, 0, inSemanticGroupNs, inGroupOffset, mSemanticGroupNs.length );
	return mSemanticGroupNs.length; }
    
    public int getNMeshNs () { return mMeshNs == null ? 0 : mMeshNs.length; }
    public int getMeshN ( int inIndex ) { return mMeshNs[ inIndex ]; }
    public String getMeshId ( int inIndex ) { return meshNToMeshId ( mMeshNs[ inIndex ] ); }
    public int[] getMeshNs () { return mMeshNs.clone (); }
    public String[] getMeshIds () {
	String[] theMeshIds = new String[ getNMeshNs() ];
	for ( int i = 0; i < theMeshIds.length; i++ ) theMeshIds[ i ] = getMeshId ( i );
	return theMeshIds; }

    /**
     *
     * Convert from a String of the form [A-Z][0-9]+ to an integer.
     *
     */
    public static int nlmIdToNLMN ( String inNLMId )
    {
	// Accumulates the decimal digits after the first character. For example, "C0001175" gives
	// 1175, and leading zeros add nothing.
	int theNLMN = 0;
	
	int theLength = inNLMId.length ();
	for ( int i = 1; i < theLength; i++ ) {
	    char theChar = inNLMId.charAt ( i );
	    if ( theChar < '0' || theChar > '9' )
		throw new RuntimeException ( "Invalid Id, non-digit:  " + inNLMId );
	    theChar -= '0';
	    theNLMN *= 10;
	    theNLMN += theChar; }
	// The number must fit in the low 27 bits, so at most 134217727, because the top 5 bits hold
	// the letter.
	if ( ( theNLMN & 0xf8000000 ) != 0 )
	    throw new RuntimeException ( "Invalid Id, number too big:  " + inNLMId );

	// The leading letter goes into the top 5 bits.
	char theChar = Character.toUpperCase ( inNLMId.charAt ( 0 ) );
	if ( theChar < 'A' || theChar > 'Z' )
	    throw new RuntimeException ( "Invalid Id, leading letter:  " + inNLMId );
	theChar -= 'A';
	// Letters from 'Q' on (index 16 and up) set the sign bit, so the packed value can be negative.
	// nlmNToNLMId shifts without sign to recover the letter.
	theNLMN |= theChar << 27;

	return theNLMN;
    }

    /**
     *
     * Convert from an integer to String of the form [A-Z][0-9]+.
     *
     */
    public static String nlmNToNLMId (
	int  inNLMN,
	int  inNDigits )
    {

	// -1 is the fields' unset value and maps to an empty string. nlmIdToNLMN never yields -1,
	// because its letter index stops at 25.
	if ( inNLMN == -1 ) return "";
	
	// The low 27 bits give the number. ReportUtils.zeros is then prefixed for the shortfall
	// against inNDigits: for 268436631 with 7 digits that is 1175 with a shortfall of 3.
	String theNLMId = String.valueOf ( inNLMN & 0x07ffffff );
	theNLMId = ReportUtils.zeros ( inNDigits - theNLMId.length () ) + theNLMId;
	
	// The unsigned shift keeps a letter stored in the sign bit from turning negative. For example,
	// 268436631 >>> 27 is 2, which becomes 'C'.
	char theChar = (char)( inNLMN >>>= 27 );
	theChar += 'A';
	theNLMId = theChar + theNLMId;

	return theNLMId;
    }
    
    /**
     *
     * Translate a CUIN into a CUI (String).
     *
     */
    public static String cuinToCUI ( int inCUIN )
    {
	// CUIs use 7 digits, so 1175 with letter 'C' comes back as "C0001175".
	return nlmNToNLMId ( inCUIN, 7 );
    }
    
    /**
     *
     * Translate an array of CUINs into CUIs.
     *
     */
    public static String[] cuinsToCUIs ( int[] inCUINs )
    {
	String[] theCUIs = new String[ inCUINs.length ];
	for ( int i = 0; i < theCUIs.length; i++ )
	    theCUIs[i] = cuinToCUI ( inCUINs[i] );
	return theCUIs;
    }
    
    /**
     *
     * Translate a CUI into a CUIN.
     *
     */
    public static int cuiToCUIN ( String inCUI )
    {
	return nlmIdToNLMN ( inCUI );
    }
    
    /**
     *
     * Translate an array of CUIs into CUINs.
     *
     */
    public static int[] cuisToCUINs ( String[] inCUIs )
    {
	// Stops with the first RuntimeException that nlmIdToNLMN raises for a malformed id.
	int[] theCUINs = new int[ inCUIs.length ];
	for ( int i = 0; i < theCUINs.length; i++ )
	    theCUINs[i] = cuiToCUIN ( inCUIs[i] );
	return theCUINs;
    }
    
    /**
     *
     * Translate a MeSHN into a MeSH Id.
     *
     */
    public static String meshNToMeshId ( int inMeshN )
    {
	// MeSH ids use 6 digits, one fewer than CUIs.
	return nlmNToNLMId ( inMeshN, 6 );
    }

    /**
     *
     * Translate a MeSH Id into a MeSHN.
     *
     */
    public static int meshIdToMeshN ( String inMeshId )
    {
	return nlmIdToNLMN ( inMeshId );
    }
}
