package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.uncommon.store2.MemoryConstants;

/** Encapsulates a Semantic Type. */
public class Type extends Record {

    //////////////////////////////////////////////////////////////////////
    // Private Variables
    //////////////////////////////////////////////////////////////////////

    private final String mExamples;
    private final String mUsageNotes;
    private final boolean mNonHumanFlag;
    /**
     * Group numbers are indexes into the owning Semantics, resolved only through getSemantics in
     * getGroup.
     */
    private final int[] mGroupNs;

    //////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////

    /** Creates a Type.
      * @param inRecordN Record number to assign to Type.
      * @param inUId UId to assign to Type.
      * @param inName Name to assign to Type.
      * @param inTreeNumber Tree number to assign to Type.
      * @param inDefinition Definition to assign to Type.
      * @param inAbbreviation Abbreviation to assign to Type.
      * @param inExamples Examples to assign to Type.
      * @param inUsageNotes Usage notes to assign to Type.
      * @param inNonHumanFlag Non human flag to assign to Type. */
    public Type (int inRecordN,
		 String inUId, String inName, String inTreeNumber,
		 String inDefinition, String inAbbreviation,
		 String inExamples, String inUsageNotes, boolean inNonHumanFlag) {
	// Call inherited constructor to manage link structures, etc.
	super(inRecordN, "STY", inUId, inName, inTreeNumber, inDefinition, inAbbreviation);
	mExamples = inExamples;
	mUsageNotes = inUsageNotes;
	mNonHumanFlag = inNonHumanFlag;
	// A new Type starts with no groups; groups are added by building new Type records with the
	// copy constructor.
	mGroupNs = MemoryConstants.kNoInts;
    }

    /** Creates a modified Type record based on an existing Type.
      * @param inTransientType Type record to base this one on.
      * @param inParentRecordN Record number to assign to the parent link of this record.
      * @param inGroupN Group number to append to the group list, or -1 for none. */
    public Type (Type inTransientType,
		 int inParentRecordN, int inChildRecordN, int inAtLeftLinkN, int inAtRightLinkN,
		 int inGroupN) {
	// Call inherited constructor to manage link structures, etc
	super(inTransientType, inParentRecordN, inChildRecordN, inAtLeftLinkN, inAtRightLinkN);

	// Copy simple attributes
	mExamples = inTransientType.mExamples;
	mUsageNotes = inTransientType.mUsageNotes;
	mNonHumanFlag = inTransientType.mNonHumanFlag;

	// Copy group list
	if (inGroupN == -1) {
	    mGroupNs = inTransientType.mGroupNs;
	} else {
	    int[] theOldGroupNs = inTransientType.mGroupNs;
	    // E.g. old groups {3, 5} plus group 7 gives {3, 5, 7}; order of addition is kept.
	    mGroupNs = new int[theOldGroupNs.length+1];
	    System.arraycopy(theOldGroupNs, 0, mGroupNs, 0, theOldGroupNs.length);
	    mGroupNs[theOldGroupNs.length] = inGroupN;
	}
    }

    /** Creates an instance of Type bound to inSemantics. */
    Type (Semantics inSemantics, Type inTransientType) {
	// Call inherited constructor to manage link structures, etc.
	super(inSemantics, inTransientType);
	
	// Copy simple attributes
	mExamples = inTransientType.mExamples;
	mUsageNotes = inTransientType.mUsageNotes;
	mNonHumanFlag = inTransientType.mNonHumanFlag;

	// Copy group list
	mGroupNs = inTransientType.mGroupNs.clone();
    }

    //////////////////////////////////////////////////////////////////////
    // Public Methods
    //////////////////////////////////////////////////////////////////////
    
    public final String getExamples () {
	return mExamples;
    }

    public final String getUsageNotes () {
	return mUsageNotes;
    }

    public final boolean getNonHumanFlag () {
	return mNonHumanFlag;
    }

    //////////////////////////////////////////////////////////////////////
    // Parent and Child
    //////////////////////////////////////////////////////////////////////

    public final Type getParentType () {
	// The cast holds only if the parent of a Type is always a Type; otherwise ClassCastException.
	return (Type)getParentRecord();
    }

    public final int getNChildTypes () {
	return getNChildRecords();
    }

    public final Type getChildType (int inIndex) {
	return (Type)getChildRecord(inIndex);
    }

    public final Type[] getChildTypes () {
	Type[] theTypes = new Type[getNChildTypes()];
	for (int i=0; i<theTypes.length; i++) {
	    theTypes[i] = getChildType(i);
	}
	return theTypes;
    }

    //////////////////////////////////////////////////////////////////////
    // Semantic Group
    //////////////////////////////////////////////////////////////////////

    public final int getNGroups () {
	return mGroupNs.length;
    }

    public final Group getGroup (int inIndex) {
	// Works only on a Type bound to a Semantics; the index must be below getNGroups.
	return getSemantics().getGroup(mGroupNs[inIndex]);
    }

    public final Group[] getGroups () {
	Group[] theGroups = new Group[getNGroups()];
	for (int i=0; i<theGroups.length; i++) {
	    theGroups[i] = getGroup(i);
	}
	return theGroups;
    }
}
