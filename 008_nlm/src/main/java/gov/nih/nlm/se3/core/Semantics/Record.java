package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.uncommon.store2.MemoryConstants;

/**
 * A class implementing the a semantic network record
 * from the UMLS data set, maintaining the
 * relationships between those facts, and performing
 * operations on the facts and relationships.
 * <p>
 */
///////////////////////////////////////////////////////////////////////
public class Record
	{
	///////////////////////
	// Public Attributes //
	///////////////////////

	// Semantic network record types
	public static final String kTypeRecord =
		"STY";
	/**
	 * Every record type other than "STY" is normalised to this value.
	 */
	public static final String kRelationRecord =
		"SR";

	//////////////////////////////////////////////////////////////////


	//////////////////////
	// Inline Functions //
	//////////////////////

	/**
	 * Gets the bi-directional, linked Semantics object
	 * to which this is attached
	 * @return the Semantics object
	 */
	public final Semantics getSemantics()
		{
		return mSemantics;
		}

	/**
	 * Gets the record number
	 * @return the record number
	 */
	public final int getRecordN()
		{
		return mRecordN;
		}

	/**
	 * Gets the record type: "STY" for Types, "SR" for
	 * Relations
	 * @return the record type
	 */
	public final String getRecordType()
		{
		return mRecordType;
		}

	/**
	 * Gets the record UID (TUI)
	 * @return the record UID
	 */
	public final String getUId()
		{
		return mUId;
		}

	/**
	 * Gets the record name
	 * @return the record name
	 */
	public final String getName()
		{
		return mName;
		}

	/**
	 * Gets the tree number showing the record's place in
	 * the relation heirarchy
	 * @return the tree number
	 */
	public final String getTreeNumber()
		{
		return mTreeNumber;
		}

	/**
	 * Gets the record definition
	 * @return the definition
	 */
	public final String getDefinition()
		{
		return mDefinition;
		}

	/**
	 * Gets the record abbreviation
	 * @return the record abbreviation
	 */
	public final String getAbbreviation()
		{
		return mAbbreviation;
		}

	/**
	 * Gets the parent record
	 * @return the parent record
	 */
	public final Record getParentRecord()
		{
		// Needs an attached record; mParentRecordN is -1 at a root.
		return mSemantics.getRecord(mParentRecordN);
		}

	/**
	 * Gets the number of child records
	 * @return the number of child records
	 */
	public final int getNChildRecords()
		{
		// Always non-null from the shown constructors; the check only guards against a null array.
		return mChildRecordNs == null ? 0 : mChildRecordNs.length;
		}

	/**
	 * Gets the <index>'th child record
	 * @param inIndex the index of the child record
	 * @return the <index>'th child record
	 */
	public final Record getChildRecord(int inIndex)
		{
		return mSemantics.getRecord(mChildRecordNs[inIndex]);
		}

	/**
	 * Gets all child records
	 * @return all child records
	 */
	public final Record[] getChildRecords()
		{
		Record[] theRecords = new Record[getNChildRecords()];
		for (int i=0;i<mChildRecordNs.length;i++)
			{ theRecords[i] = getChildRecord(i); }
		return theRecords;
		}

	/**
	 * Gets the number of links with this record at the left
	 * @return the number of links with this record at the left
	 */
	public final int getNAtLeftLinks()
		{
		return mAtLeftLinkNs == null ? 0 : mAtLeftLinkNs.length;
		}

	/**
	 * Gets the <index>'th Link with this record at the left
	 * @param inIndex the Link index
	 * @return the <index>'th Link with this record at the left
	 */
	public final Link getAtLeftLink(int inIndex)
		{
		return getSemantics().getLink(mAtLeftLinkNs[inIndex]);
		}

	/**
	 * Gets all links with this record at the left
	 * @return all links with this record at the left
	 */
	public final Link[] getAtLeftLinks()
		{
		Link[] theLinks = new Link[getNAtLeftLinks()];
		for (int i=0;i<theLinks.length;i++)
			{
			theLinks[i] = getAtLeftLink(i);
			}
		return theLinks;
		}

	/**
	 * Gets the number of links with this record at the right
	 * @return the number of links with this record at the right
	 */
	public final int getNAtRightLinks()
		{
		return mAtRightLinkNs == null ? 0 : mAtRightLinkNs.length;
		}

	/**
	 * Gets the <index>'th Link with this record at the right
	 * @param inIndex the Link index
	 * @return the <index>'th Link with this record at the right
	 */
	public final Link getAtRightLink(int inIndex)
		{
		return getSemantics().getLink(mAtRightLinkNs[inIndex]);
		}

	/**
	 * Gets all links with this record at the right
	 * @return all links with this record at the right
	 */
	public final Link[] getAtRightLinks()
		{
		Link[] theLinks = new Link[getNAtRightLinks()];
		for (int i=0;i<theLinks.length;i++)
			{
			theLinks[i] = getAtRightLink(i);
			}
		return theLinks;
		}

	/**
	 * Gets the number of left links including those inherited from ancestors
	 * @return the number of inherited left links
	 */
	public final int getNInheritedAtLeftLinks()
		{
		// Adds the counts up the parent chain. For example, 2 own links plus 3 on the parent and
		// none above gives 5.
		Record theParentRecord = getParentRecord();
		if (theParentRecord == null)
			{ return getNAtLeftLinks(); }
		else
			{ return theParentRecord.getNInheritedAtLeftLinks() + getNAtLeftLinks(); }
		}

	/**
	 * Gets the <index>'th inherited link
	 * @param inIndex the link index
	 * @return the <index>'th inherited linked
	 */
	public final Link getInheritedAtLeftLink(int inIndex)
		{
		Record theParentRecord = getParentRecord();
		if (theParentRecord == null)
			{ return getSemantics().getLink(mAtLeftLinkNs[inIndex]); }
		else
			{
			// Own links come first, then the parent's, and so on. With 2 own links, index 3 maps
			// to the parent's index 1.
			if (inIndex < mAtLeftLinkNs.length)
				{ return getSemantics().getLink(mAtLeftLinkNs[inIndex]); }
			else
				{ return theParentRecord.getInheritedAtLeftLink(inIndex - mAtLeftLinkNs.length); }
			}
		}

	// Fills in this record's links at the offset, then continues with the parent's
	private final void getInheritedAtLeftLinks(Link[] ioAtLeftLinks, int inOffset)
		{
		for (int i=0;i<mAtLeftLinkNs.length;i++)
			{ ioAtLeftLinks[i+inOffset] = getAtLeftLink(i); }
		// Recursion goes on only while slots remain, so a chain whose upper ancestors add no links
		// stops early.
		if (mAtLeftLinkNs.length + inOffset < ioAtLeftLinks.length)
			{ getParentRecord().getInheritedAtLeftLinks(
				ioAtLeftLinks, inOffset+mAtLeftLinkNs.length); }
		}

	/**
	 * Gets all inherited links
	 * @return the inherited links
	 */
	public final Link[] getInheritedAtLeftLinks()
		{
		// The array is sized from the count first, so both walks must follow the same parent
		// chain.
		Link[] theAtLeftLinks = new Link[getNInheritedAtLeftLinks()];
		getInheritedAtLeftLinks(theAtLeftLinks, 0);
		return theAtLeftLinks;
		}

	/**
	 * Gets the number of right links including those inherited from ancestors
	 * @return the number of inherited right links
	 */
	public final int getNInheritedAtRightLinks()
		{
		Record theParentRecord = getParentRecord();
		if (theParentRecord == null)
			{ return getNAtRightLinks(); }
		else
			{ return theParentRecord.getNInheritedAtRightLinks() + getNAtRightLinks(); }
		}

	/**
	 * Gets the <index>'th inherited link
	 * @param inIndex the link index
	 * @return the <index>'th inherited linked
	 */
	public final Link getInheritedAtRightLink(int inIndex)
		{
		Record theParentRecord = getParentRecord();
		if (theParentRecord == null)
			{ return getSemantics().getLink(mAtRightLinkNs[inIndex]); }
		else
			{
			if (inIndex < mAtRightLinkNs.length)
				{ return getSemantics().getLink(mAtRightLinkNs[inIndex]); }
			else
				{ return theParentRecord.getInheritedAtRightLink(inIndex - mAtRightLinkNs.length); }
			}
		}

	// Fills in this record's links at the offset, then continues with the parent's
	private final void getInheritedAtRightLinks(Link[] ioAtRightLinks, int inOffset)
		{
		for (int i=0;i<mAtRightLinkNs.length;i++)
			{ ioAtRightLinks[i+inOffset] = getAtRightLink(i); }
		if (mAtRightLinkNs.length + inOffset < ioAtRightLinks.length)
			{ getParentRecord().getInheritedAtRightLinks(
				ioAtRightLinks, inOffset+mAtRightLinkNs.length); }
		}

	/**
	 * Gets all inherited links
	 * @return the inherited links
	 */
	public final Link[] getInheritedAtRightLinks()
		{
		Link[] theAtRightLinks = new Link[getNInheritedAtRightLinks()];
		getInheritedAtRightLinks(theAtRightLinks, 0);
		return theAtRightLinks;
		}

	/**
	 * Gets the record's name
	 * @return the record's name
	 */
	@Override
	public final String toString()
		{
		return getName();
		}

	/**
	 * Tests if this object equals another object.
	 * @param inRecord the other record object
	 * @return <code>true</code> if the objects are identical,
	 * <code>false</code> otherwise.
	 */
	public final boolean equals(Record inRecord)
		{
		// Records are equal when their record numbers match. This overloads rather than overrides
		// equals(Object).
		return inRecord != null && mRecordN == inRecord.mRecordN;
		}

	//////////////////////////////////////////////////////////////////


	/////////////////////////
	// Public Constructors //
	/////////////////////////

	/**
	 * Constructs a transient Record fact
	 * @param inRecordN the record number
	 * @param inRecordType the record type
	 * @param inUId this record's unique id (TUI)
	 * @param inName this record's name
	 * @param inTreeNumber the tree number describing where
	 * this record falls on the relation heirarchy
	 * @param inDefinition the definition
	 * @param inAbbreviation the abbreviations
	 */
	public Record(
		int inRecordN,
		String inRecordType, String inUId,
		String inName, String inTreeNumber,
		String inDefinition, String inAbbreviation)
		{
		// Initialize reference to semantics (null for a temp object)
		mSemantics = null;

		// Initialize record data
		mRecordN = inRecordN;

		// Setup the record type
		if (inRecordType.equalsIgnoreCase(Record.kTypeRecord))
			{ mRecordType = Record.kTypeRecord; }
		else
			{ mRecordType = Record.kRelationRecord; }

		// Setup data
		mUId = inUId;
		mName = inName;
		mTreeNumber = inTreeNumber;
		mDefinition = inDefinition;
		mAbbreviation = inAbbreviation;
		// A fresh record has no parent (-1) and empty child and link lists.
		mParentRecordN = -1;
		mChildRecordNs = MemoryConstants.kNoInts;
		mAtLeftLinkNs = MemoryConstants.kNoInts;
		mAtRightLinkNs = MemoryConstants.kNoInts;
		}

	/**
	 * Constructs a Record fact
	 * @param inTransientRecord the record to use as a basis for the
	 * record referenced by this object
	 * @param inParentRecordN the parent Record record number
	 * @param inChildRecordN the child Record record number
	 * @param inAtLeftLinkN the left link N on the Record
	 * @param inAtRightLinkN the right link N on the Record
	 */
	public Record(Record inTransientRecord,
		int inParentRecordN, int inChildRecordN,
		int inAtLeftLinkN, int inAtRightLinkN)
		{
		// Initialize reference to semantics (null for a temp object)
		mSemantics = null;

		// Initialize record data
		mRecordN = inTransientRecord.mRecordN;
		mRecordType = inTransientRecord.mRecordType;
		mUId = inTransientRecord.mUId;
		mName = inTransientRecord.mName;
		mTreeNumber = inTransientRecord.mTreeNumber;
		mDefinition = inTransientRecord.mDefinition;
		mAbbreviation = inTransientRecord.mAbbreviation;

		// Use the specified parent if given, otherwise keep the old one
		if (inParentRecordN == -1)
			{ mParentRecordN = inTransientRecord.mParentRecordN; }
		else
			{ mParentRecordN = inParentRecordN; }

		// Append the child record number if given, otherwise reuse the old array
		if (inChildRecordN == -1)
			{ mChildRecordNs = inTransientRecord.mChildRecordNs; }
		else
			{
			int[] theOldChildRecordNs = inTransientRecord.mChildRecordNs;
			// Appending always builds a new array one longer, leaving the earlier copy unchanged.
			mChildRecordNs = new int[theOldChildRecordNs.length+1];
			System.arraycopy(theOldChildRecordNs, 0,
				mChildRecordNs, 0, theOldChildRecordNs.length);
			mChildRecordNs[theOldChildRecordNs.length] = inChildRecordN;
			}

		// Append the link numbers if given, otherwise reuse the old arrays
		if (inAtLeftLinkN == -1)
			{ mAtLeftLinkNs = inTransientRecord.mAtLeftLinkNs; }
		else
			{
			int[] theOldAtLeftLinkNs = inTransientRecord.mAtLeftLinkNs;
			mAtLeftLinkNs = new int[theOldAtLeftLinkNs.length+1];
			System.arraycopy(theOldAtLeftLinkNs, 0, mAtLeftLinkNs,
				0, theOldAtLeftLinkNs.length);
			mAtLeftLinkNs[theOldAtLeftLinkNs.length] = inAtLeftLinkN;
			}

		if (inAtRightLinkN == -1)
			{ mAtRightLinkNs = inTransientRecord.mAtRightLinkNs; }
		else
			{
			int[] theOldAtRightLinkNs = inTransientRecord.mAtRightLinkNs;
			mAtRightLinkNs = new int[theOldAtRightLinkNs.length+1];
			System.arraycopy(theOldAtRightLinkNs, 0, mAtRightLinkNs,
				0, theOldAtRightLinkNs.length);
			mAtRightLinkNs[theOldAtRightLinkNs.length] = inAtRightLinkN;
			}
		}

	//////////////////////////////////////////////////////////////////


	///////////////////////////////////
	// Friendly (Package) Constructs //
	///////////////////////////////////

	Record(Semantics inSemantics, Record inTransientRecord)
		{
		// Set reference to parent semantics
		mSemantics = inSemantics;

		// Initialize record data
		mRecordN = inTransientRecord.mRecordN;
		mRecordType = inTransientRecord.mRecordType;
		mUId = inTransientRecord.mUId;
		mName = inTransientRecord.mName;
		mTreeNumber = inTransientRecord.mTreeNumber;
		mDefinition = inTransientRecord.mDefinition;
		mAbbreviation = inTransientRecord.mAbbreviation;
		mParentRecordN = inTransientRecord.mParentRecordN;

		// Clone the mutable arrays
		mChildRecordNs = inTransientRecord.mChildRecordNs.clone();
		mAtLeftLinkNs = inTransientRecord.mAtLeftLinkNs.clone();
		mAtRightLinkNs = inTransientRecord.mAtRightLinkNs.clone();
		}

	//////////////////////////////////////////////////////////////////


	////////////////////////
	// Private Attributes //
	////////////////////////

	// Reference back to parent semantic network
	private final Semantics mSemantics;

	// Record data -- never changes after being loaded
	private final int mRecordN;
	private final String mRecordType;
	private final String mUId;
	private final String mName;
	private final String mTreeNumber;
	private final String mDefinition;
	private final String mAbbreviation;
	private final int mParentRecordN;
	private final int[] mChildRecordNs;
	private final int[] mAtLeftLinkNs;
	private final int[] mAtRightLinkNs;

	//////////////////////////////////////////////////////////////////
	}
///////////////////////////////////////////////////////////////////////
