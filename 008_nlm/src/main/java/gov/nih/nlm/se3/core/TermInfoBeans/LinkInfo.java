/*
 * Holds a link's flag bits, its decision code and its type code. The flag getters test the masks
 * defined in TermInfo, including the snippet and redundancy bits. Decisions are named through
 * TermInfo.decisionToName, and types are converted to and from the names in kTypeNames.
 */
package gov.nih.nlm.se3.core.TermInfoBeans;

import gov.nih.nlm.uncommon.util.DebugObject;

/**
 *
 *
 * This class holds information about a particular link.
 *
 *
 */
public class LinkInfo extends DebugObject
{

    // Type values:
    public static final byte kUnknownType = -1;
    public static final byte kTermType = 0;
    public static final byte kAcronymType = 1;
    public static final byte kGeneType = 2;
    /**
     * The position in this array is the type code, so its order must match kTermType, kAcronymType
     * and kGeneType.
     */
    public static final String[] kTypeNames = { "Term", "Acronym", "Gene" };
    
    // Instance fields.
    private int mFlags    = -1;
    /**
     * Takes the TermInfo decision codes, where 0..3 have names.
     */
    private int mDecision = -1; // Enumerated as in TermInfo.
    private int mType     = -1; // Enumerated as above.
    
    /**
     *
     * Full Constructor.
     *
     */
    public LinkInfo ( int inFlags, int inDecision, int inType )
    {
	mFlags = inFlags;
	mDecision = inDecision;
	mType = inType;
    }
    
    public int getFlags () { return mFlags; }
    
    public boolean getIsInUMLS ()
    {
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

    public boolean getIsInSnippets ()
    {
	return ( mFlags & TermInfo.kInSnippetsFlag ) != 0;
    }

    public boolean getIsInCorpus ()
    {
	return ( mFlags & TermInfo.kInCorpusFlag ) != 0;
    }

    public boolean getIsRedundant ()
    {
	return ( mFlags & TermInfo.kRedundantFlag ) != 0;
    }

    public boolean getIsInLexicon ()
    {
	return ( mFlags & TermInfo.kInLexiconFlag ) != 0;
    }

    public boolean getIsInExtraSynonymy ()
    {
	return ( mFlags & TermInfo.kInExtraSynonymyFlag ) != 0;
    }
    
    public int getDecision () { return mDecision; }
    public String getDecisionString () { return TermInfo.decisionToName ( mDecision ); }
    
    public int getType () { return mType; }
    public String getTypeString () { return typeToName ( mType ); }
    
    public static String typeToName ( int inType )
    {
	// Any code outside 0..2, including kUnknownType, maps to "Unknown".
	if ( inType < 0 || inType >= kTypeNames.length ) return "Unknown";
	return kTypeNames[ inType ];
    }

    public static byte nameToType ( String inTypeStr )
    {
	// The match ignores case. An unmatched name, "Unknown" included, gives kUnknownType, so
	// unknown types survive a round trip through typeToName.
	for ( int i = 0; i < kTypeNames.length; i++ )
	    if ( inTypeStr.equalsIgnoreCase ( kTypeNames[i] ) ) return (byte)i;
	return kUnknownType;
    }
    
}
